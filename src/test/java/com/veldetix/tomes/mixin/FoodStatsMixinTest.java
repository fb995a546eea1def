/*
 * Tests that the FoodStatsMixin heal hook halves natural regeneration while the player has
 * leaden_veins, and heals nothing once the player's world flag field_72995_K is set. A helper sets
 * saturation and food level by reflection, resets health to 10, calls the private heal method
 * repeatedly with 1.0, and returns the health gained.
 */
package com.veldetix.tomes.mixin;

import static org.junit.Assert.assertEquals;

import com.veldetix.tomes.init.EffectInit;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.entity.player.PlayerEntity;

import org.junit.Test;

public class FoodStatsMixinTest {
	
	/**
	 * One player is shared by every healed call, so the effect and world flag added later stay in
	 * place for the checks after them.
	 */
	private PlayerEntity player = new PlayerEntity();
	
	// Plays FoodStats.tick.
	private float healed(float saturation, int foodLevel, int heals) throws Exception {
		FoodStatsMixin foodStats = new FoodStatsMixin() {
			// Fails the test if heal passes exhaustion on through this method.
			public void func_75113_a(float exhaustion) {
				throw new AssertionError("FoodStats.tick adds the exhaustion");
			}
		};
		Class<?> mixin = FoodStatsMixin.class;
		Field saturationField = mixin.getDeclaredField("field_75125_b");
		Field foodLevelField = mixin.getDeclaredField("field_75127_a");
		Method heal = mixin.getDeclaredMethod("heal", PlayerEntity.class, float.class);
		saturationField.setAccessible(true);
		foodLevelField.setAccessible(true);
		heal.setAccessible(true);
		saturationField.set(foodStats, saturation);
		foodLevelField.set(foodStats, foodLevel);
		player.health = 10.0F;
		for(int i = 0; i < heals; i++) {
			heal.invoke(foodStats, player, 1.0F);
		}
		// For example, healed(0, 18, 4) expects 10 to rise to 14, which stays under the cap of 20.
		return player.health - 10.0F;
	}
	
	@Test
	public void leadenVeinsHalvesNaturalRegeneration() throws Exception {
		assertEquals(1.0F, healed(6, 20, 1), 0);
		assertEquals(4.0F, healed(0, 18, 4), 0);
		// The same inputs with the effect must give half: 1 becomes 0.5, and 4 becomes 2.
		player.effects.add(EffectInit.leaden_veins);
		assertEquals(0.5F, healed(6, 20, 1), 0);
		assertEquals(2.0F, healed(0, 18, 4), 0);
		player.field_70170_p.field_72995_K = true;
		assertEquals(0.0F, healed(6, 20, 1), 0);
	}
}
