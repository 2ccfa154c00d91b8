/*
 * Mixin accessor that exposes the private "models" field of class_918 so ItemRendererMixin can
 * fetch extra models by id.
 */
package net.caltavan.taacmod.mixin;

import net.minecraft.class_763;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_918.class)
public interface ItemRendererAccessor {

	@Accessor("models")
	class_763 taacmod$getModels();

}
