/*
 * Redirects the heal call inside FoodStats' tick so the amount is recomputed here, on the server
 * only, and reduced while the player has the leaden_veins effect. The saturation branch halves the
 * heal, while the other branch heals only on alternate qualifying calls, tracked by healToggle on
 * this instance.
 */
package com.veldetix.tomes.mixin;

import com.veldetix.tomes.init.EffectInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.FoodStats;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(FoodStats.class)
abstract class FoodStatsMixin {
	
	/**
	 * Persists across ticks per FoodStats instance; starting false means the first qualifying call
	 * under the effect heals nothing.
	 */
	private boolean healToggle = false;
	
	@Shadow private float field_75125_b;
	@Shadow private int field_75127_a;
	@Shadow private int field_75123_d;
	@Shadow public abstract void func_75113_a(float exhaustion);
	
	// Replaces the natural regeneration heal; Leaden Veins halves the healing rate.
	@Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;heal(F)V"), method = "tick")
	private void heal(PlayerEntity player, float healAmount) {
		// The incoming healAmount is ignored, and on a client-side world no heal happens at all.
		if(!player.field_70170_p.field_72995_K) {
			boolean hasLeadenVeins = player.func_70644_a(EffectInit.leaden_veins);
			if (this.field_75125_b > 0.0F && player.func_70996_bM() && this.field_75127_a >= 20) {
				// Example: field_75125_b of 9 is capped to 6, giving a heal of 1.0, or 0.5 with
				// the effect.
				float saturation = Math.min(this.field_75125_b, 6.0F);
				if(hasLeadenVeins) {
					player.func_70691_i(saturation / 6.0F / 2.0F);
				} else {
					player.func_70691_i(saturation / 6.0F);
				}
				this.field_75123_d = 0;
			} else if (this.field_75127_a >= 18 && player.func_70996_bM()) {
				// With Leaden Veins, only every other tick heals
				if(healToggle || !hasLeadenVeins) {
					player.func_70691_i(1.0F);
				}
				// Flips even without the effect, so which tick heals when the effect starts
				// depends on earlier calls.
				healToggle = !healToggle;
				this.field_75123_d = 0;
			}
		}
	}
}
