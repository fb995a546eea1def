/*
 * Holds the leaden_veins effect instance that the tests give to a player.
 */
package com.veldetix.tomes.init;

import net.minecraft.potion.Effect;

public class EffectInit {
	
	public static final Effect leaden_veins = new Effect();
}
