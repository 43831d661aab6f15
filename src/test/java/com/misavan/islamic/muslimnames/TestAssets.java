package com.misavan.islamic.muslimnames;

import android.content.res.ApkAssets;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: lays a small zip holding assets/NAME over the app's assets (later ApkAssets win),
 * so the app reads the given text for that asset until close() puts the original set back.
 */
final class TestAssets implements AutoCloseable {
    private final AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
    private final ApkAssets[] original = assets.getApkAssets();

    TestAssets(String name, String text) throws Exception {
        File zip = File.createTempFile("assets", ".zip");
        zip.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("assets/" + name));
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        ApkAssets[] layered = java.util.Arrays.copyOf(original, original.length + 1);
        layered[original.length] = ApkAssets.loadFromPath(zip.getPath());
        assets.setApkAssets(layered, true);
    }

    @Override
    public void close() {
        assets.setApkAssets(original, true);
    }
}
