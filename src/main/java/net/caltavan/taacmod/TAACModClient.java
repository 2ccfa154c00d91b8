/*
 * Client entry point that, once the client initializes, registers rendering for this mod's
 * wearable necklaces and rings.
 */
package net.caltavan.taacmod;

import net.caltavan.taacmod.client.ArchaicArtifactsRender;
import net.fabricmc.api.ClientModInitializer;

public class TAACModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ArchaicArtifactsRender.registerArchaicArtifactsRender();
    }
}
