/*
 * Swaps the model argument at the start of class_918's renderItem. When the stack matches an
 * archaic artifact and the render mode is not one of the seven excluded modes, it loads the model
 * named after that item with a "_3d" suffix. Otherwise the incoming model passes through
 * unchanged.
 */
package net.caltavan.taacmod.mixin;

import net.caltavan.taacmod.util.ModArrayLists;
import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_918.class)
public abstract class ItemRendererMixin {

	// Swaps in the "<item>_3d" model for archaic artifacts in the render modes not excluded below
	@ModifyVariable(method = "renderItem", at = @At("HEAD"), argsOnly = true)
	public class_1087 useArchaicArtifactsModel(class_1087 value, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		// A new 24-item list is built on every render call. The loop returns on the first item the
		// stack matches.
		for (class_1792 archaicArtifact : ModArrayLists.getArchaicArtifactsList()) {
			if (stack.method_31574(archaicArtifact) && renderMode != class_811.field_4317 && renderMode != class_811.field_4321 && renderMode != class_811.field_4322
					&& renderMode != class_811.field_4323 && renderMode != class_811.field_4320 && renderMode != class_811.field_4318 && renderMode != class_811.field_4319) {
				// The cast works because this mixin and ItemRendererAccessor both target
				// class_918, so at runtime this object implements the accessor. The id is the
				// "taacmod" namespace, the item's toString plus "_3d", and the "inventory"
				// variant.
				return ((ItemRendererAccessor) this).taacmod$getModels().method_3303().method_4742(new class_1091("taacmod", archaicArtifact.toString() + "_3d", "inventory"));
			}
		}
		return value;
	}

}
