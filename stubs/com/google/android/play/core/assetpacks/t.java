// Stand-in for Play asset delivery's pack storage: lists, versions and deletes pack folders.
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class t {
    /** Folder holding one sub-folder per asset pack. */
    public File root;
    public Version b;

    public interface Version {
        long a();
    }

    /** The existing pack folders. */
    public List<File> h() {
        List<File> packs = new ArrayList<>();
        File[] files = root == null ? null : root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) packs.add(f);
            }
        }
        return packs;
    }

    /** A pack's version: its highest numeric sub-folder name, or -1. */
    public static long d(File pack) {
        long max = -1;
        File[] files = pack.listFiles();
        if (files != null) {
            for (File f : files) {
                try {
                    max = Math.max(max, Long.parseLong(f.getName()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return max;
    }

    /** Deletes a file or folder with everything in it. */
    public static void i(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) i(f);
        }
        file.delete();
    }
}
