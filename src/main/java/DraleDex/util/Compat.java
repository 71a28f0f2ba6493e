package DraleDex.util;

import net.fabricmc.loader.api.FabricLoader;

public final class Compat {
    /**
     * Null means not yet checked; the first call fills it and later calls reuse the stored result.
     */
    private static Boolean fallingTree;

    private Compat() {
    }

    /** Whether the Falling Tree mod is loaded; checked once and cached. */
    public static boolean fallingTreeLoaded() {
        if (fallingTree == null) {
            fallingTree = FabricLoader.getInstance().isModLoaded("fallingtree");
        }
        return fallingTree;
    }
}
