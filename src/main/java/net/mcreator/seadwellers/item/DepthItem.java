/*
 * Builds the depth armour from one abstract ArmorItem, whose constructor supplies an anonymous
 * ArmorMaterial, and four nested subclasses that each fix the equipment slot and pass properties
 * carrying the mod tab. Each piece creates its own material instance, though all four return the
 * same values.
 */
package net.mcreator.seadwellers.item;

import net.mcreator.seadwellers.init.SeadwellersModItems;
import net.mcreator.seadwellers.init.SeadwellersModTabs;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The four depth armour pieces share one material, repaired with depth ingots.
 */
public abstract class DepthItem extends ArmorItem {
	public DepthItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// Durability is the slot's index into this table times 33, for example index 2
				// gives 16 * 33 = 528; an index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 33;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Indexed the same way as the table above, so index 2 gives 8.
				return new int[]{3, 6, 8, 3}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 10;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvents.f_11673_;
			}

			@Override
			public Ingredient m_6230_() {
				// DEPTH_INGOT is resolved only when this is called, not when the armour is built,
				// so the ingot need not exist when the armour is constructed.
				return Ingredient.m_43929_(SeadwellersModItems.DEPTH_INGOT.get());
			}

			@Override
			public String m_6082_() {
				return "depth";
			}

			@Override
			public float m_6651_() {
				return 2f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, slot, properties);
	}

	public static class Helmet extends DepthItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB));
		}
	}

	public static class Chestplate extends DepthItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB));
		}
	}

	public static class Leggings extends DepthItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB));
		}
	}

	public static class Boots extends DepthItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(SeadwellersModTabs.TAB_REALM_RPG_SEADWELLERS_TAB));
		}
	}
}
