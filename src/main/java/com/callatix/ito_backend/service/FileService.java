/*
 * Saves an uploaded multipart file into FileUtil.UPLOAD_FOLDER under its client-given name with
 * any directory part stripped. The outcome is reported as a message string rather than thrown.
 */
package com.callatix.ito_backend.service;

import com.callatix.ito_backend.utils.fileutils.FileUtil;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FileService {

    /**
     * 上传文件
     * @param file 收到的文件
     * @return 上传是否成功
     */
    public String upload(MultipartFile file) {
        // An empty upload is refused before any bytes are read.
        if (file.isEmpty()) {
            return "文件为空，请重新上传";
        }
        try {
            // 获取上传文件的字节数组
            byte[] bytes = file.getBytes();
            String fileName = baseName(file.getOriginalFilename());
            // A name that reduces to empty, "." or ".." would not name a regular file in the
            // folder, so it is refused.
            if (fileName != null && (fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName))) {
                return "上传失败";
            }
            // 将字节数组和本地路径传入，以执行保存本地文件操作
            FileUtil.getFileByBytes(bytes,FileUtil.UPLOAD_FOLDER, fileName);
            return "上传成功";
        } catch (Exception e) {
            // Any exception from reading or writing is printed to standard error and falls through
            // to the failure message.
            e.printStackTrace();
        }
        return "上传失败";
    }

    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        // Takes the later of the last '/' and the last '\\', so both path styles are cut. For
        // example, "a/b\\c.txt" gives idx 3 and "c.txt". With neither character present, idx is -1
        // and the whole name is kept.
        int idx = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return name.substring(idx + 1);
    }

}
