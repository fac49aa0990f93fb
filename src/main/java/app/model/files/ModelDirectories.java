/*
 * Holds a logger, three model directory names and an MlKitContext reference.
 */
package app.model.files;

import app.auth.GmsLogger;

import app.task.MlKitContext;

public class ModelDirectories {
    public static final GmsLogger logger = new GmsLogger("ModelFileHelper", "");

    public static final String translateModelDir;

    public static final String customModelDir;

    public static final String baseModelDir;

    public final MlKitContext helper;

    static {
        // Each name fills the same template with a model kind; for example, "translate" gives
        // com.google.mlkit.translate.models.
        translateModelDir = String.format("com.google.mlkit.%s.models", "translate");
        customModelDir = String.format("com.google.mlkit.%s.models", "custom");
        baseModelDir = String.format("com.google.mlkit.%s.models", "base");
    }

    public ModelDirectories(MlKitContext mlKitContext) {
        this.helper = mlKitContext;
    }
}
