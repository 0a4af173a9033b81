package com.norvivex.chatoptimizer.mixin;

import com.norvivex.chatoptimizer.ChatOptimizerConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * With remap false, these class and lambda names are matched exactly as written.
 */
@Mixin(
	targets = "net.minecraft.client.gui.components.ChatComponent$AlphaCalculator",
	remap = false
)
public class AlphaCalculatorMixin {

	/**
	 * Modify the constant `200.0` (chat fade ticks) inside the lambda method
	 * lambda$timeBased$0 so that we can base the fade-out time on the user-defined seconds.
	 */
	@ModifyConstant(
		method = "lambda$timeBased$0",
		constant = @Constant(doubleValue = 200.0),
		remap = false
	)
	private static double chatoptimizer$fadeTicks(double original) {
		// Fade length in ticks: 10 seconds gives 200, the same as the replaced constant.
		return ChatOptimizerConfig.chatFadeSeconds * 20.0; // 20 ticks per second
	}

	/**
	 * Ensure the opacity never goes below the minimum percentage defined by the user.
	 */
	@Inject(
		method = "lambda$timeBased$0",
		at = @At("RETURN"),
		remap = false,
		cancellable = true
	)
	private static void chatoptimizer$minOpacity(CallbackInfoReturnable<Float> cir) {
		// Zero or negative leaves the fade untouched.
		if (ChatOptimizerConfig.chatMinOpacityPct <= 0) return;
		float min = ChatOptimizerConfig.chatMinOpacityPct / 100.0f;
		float current = cir.getReturnValue();
		// Only raises the opacity. For example, 25 percent lifts anything below 0.25.
		if (current < min) {
			cir.setReturnValue(min);
		}
	}
}
