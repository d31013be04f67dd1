/*
 * Reads and zips the session logs for support. The size limit is met without repeated trial
 * zipping: each log's share of the zip is measured once and summed. The chosen logs are then
 * zipped again and written to one file in the cache folder, replacing any earlier one.
 */
package com.nordenix.utils;

import com.nordenix.maindatamanager.MainDataManager;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileManager {
    /**
     * Zips the session logs, newest first; an older log that would take the zip to maxBytes or past
     * it is left out. The zip is written to the cache folder and returned.
     */
    public static File createAndGetZipFileOfAllSessionLogsWithFileSizeBelowBytes(int maxBytes) throws IOException {
        MainDataManager mainDataManager = MainDataManager.mainDataManager;
        File[] logs = mainDataManager.sessionLogFile.getParentFile().listFiles();
        // Newest first by modification time, with names descending on ties, so the newest logs get
        // room first.
        Arrays.sort(logs, (a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(b.lastModified(), a.lastModified()) : b.getName().compareTo(a.getName()));
        List<File> zippedLogs = new ArrayList<>();
        // Even an empty zip has a fixed trailer, so its size is subtracted from each measurement
        // and counted once in the total.
        int emptyZipSize = zip(zippedLogs).length;
        int zipSize = emptyZipSize;
        for (File log : logs) {
            // An entry adds the same bytes to any zip, so zipping each log once alone tells its share.
            int logSize = zip(Collections.singletonList(log)).length - emptyZipSize;
            // Strictly below the limit, and the loop keeps going after a skip. Example: limit
            // 1000, empty zip 22, shares 500, 478 and 100. 522 is kept, 1000 is not below 1000 so
            // the 478 is left out, and 622 takes the 100.
            if (zipSize + logSize < maxBytes) {
                zippedLogs.add(log);
                zipSize += logSize;
            }
        }
        File zipFile = new File(mainDataManager.applicationContext.getCacheDir(), "session_logs.zip");
        try (FileOutputStream out = new FileOutputStream(zipFile)) {
            out.write(zip(zippedLogs));
        }
        return zipFile;
    }

    private static byte[] zip(List<File> files) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream writes the central directory, so the bytes are only read after the
        // try block.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : files) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                zip.write(readFile(file));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static byte[] readFile(File file) throws IOException {
        // Reads the whole file into one array sized by its length at the time of the call.
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        return data;
    }
}
