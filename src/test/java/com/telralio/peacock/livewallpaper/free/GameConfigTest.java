/*
 * Checks that randomInt stays inside its bounds and can return both of them.
 */
package com.telralio.peacock.livewallpaper.free;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameConfigTest {

	@Test
	public void randomIntIncludesBothEnds() {
		boolean sawMin = false, sawMax = false;
		// With three outcomes, 200 draws miss a given end with chance (2/3)^200, so failing here
		// means an end is never drawn.
		for (int i = 0; i < 200; i++) {
			int value = GameConfig.randomInt(2, 4);
			assertTrue(value >= 2 && value <= 4);
			sawMin |= value == 2;
			sawMax |= value == 4;
		}
		assertTrue(sawMin && sawMax);
	}
}
