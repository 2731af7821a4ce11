package ui.visibility;

import java.util.HashMap;

public class ViewDefaults {

    public static final int DEFAULT_VALUE = 0;

    static {
        // Loading the class runs the constructor once.
        new ViewDefaults();
    }

    public ViewDefaults() {
        // the maps are created but not kept
        new HashMap<>();
        new HashMap<>();
    }
}
