/*
 * Saves byte arrays as files on disk, creating the target folder on demand. The upload test
 * expects files to land in UPLOAD_FOLDER.
 */
package com.callatix.ito_backend.utils.fileutils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtil {

    /**
     * Folder "upload" under the working directory.
     */
    public static String UPLOAD_FOLDER = System.getProperty("user.dir") + File.separator + "upload";

    /**
     * Writes the bytes to filePath/fileName, making the folder when it is missing. An existing file
     * of that name is overwritten.
     */
    public static void getFileByBytes(byte[] bytes, String filePath, String fileName) throws IOException {
        File dir = new File(filePath);
        if (!dir.exists()) {
            // mkdirs also creates missing parent folders. Its boolean result is not checked; if
            // the folder is still missing, the failure comes as an IOException from Files.write.
            dir.mkdirs();
        }
        Files.write(new File(dir, fileName).toPath(), bytes);
    }
}
