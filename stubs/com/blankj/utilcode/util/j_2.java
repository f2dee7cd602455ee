// Stand-in for an R8-renamed class of blankj utilcode (j_2), which the served utilcodex 1.31.1 lacks:
// whether a file exists, handed on to FileUtils.
package com.blankj.utilcode.util;

public final class j_2 {
    public static boolean j(String path) {
        return FileUtils.isFileExists(path);
    }

    private j_2() {
    }
}
