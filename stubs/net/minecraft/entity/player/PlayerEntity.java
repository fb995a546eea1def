// Stand-in for the game's class.
package net.minecraft.entity.player;

import java.util.HashSet;

import net.minecraft.potion.Effect;
import net.minecraft.world.World;

public class PlayerEntity {
	
	public World field_70170_p = new World();
	public float health;
	public HashSet<Effect> effects = new HashSet<>();
	
	public boolean func_70644_a(Effect effect) {
		return effects.contains(effect);
	}
	
	public boolean func_70996_bM() {
		// A fixed 20 here, where the game uses maximum health.
		return health > 0.0F && health < 20.0F;
	}
	
	public void func_70691_i(float healAmount) {
		health = Math.min(health + healAmount, 20.0F);
	}
}
