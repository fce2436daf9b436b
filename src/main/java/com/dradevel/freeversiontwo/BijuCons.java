/*
 * Shared static state for the status and media screens: folder paths and the image, video and
 * audio lists that adapters and viewers read. getListFilesStatus fills the image and video lists
 * from one folder, such as the one getStatusFolder picks. getListFiles refills the lists from the
 * media folders, choosing the newer or older storage layout by SDK level. Callers must rebuild or
 * notify their adapters after either call, because the lists change in place or are replaced.
 */
package com.dradevel.freeversiontwo;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import org.apache.commons.io.filefilter.HiddenFileFilter;

public class BijuCons {

    public static String whatsweb = "yes";
    public static String MaruPrefrence = "WhatsappStatus";
    public static String Username = "Username";
    public static String openadAttack = "no";
    public static String openad = "Username";
    private static final String FILE_TYPE_NO_MEDIA = ".nomedia";
    public static String imagepath = "/WhatsApp/Media/WhatsApp Images";
    public static String imagepath11 = "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images";

    public static String videopath = "/WhatsApp/Media/WhatsApp Video";
    public static String videopath11 = "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video";

    public static String WhatsAppAudio = "/WhatsApp/Media/WhatsApp Audio";
    public static String status_location = "/storage/emulated/0/WhatsApp/Media/.Statuses";
    public static ArrayList<File> videoFileList = new ArrayList<>();
    public static ArrayList<File> imageFileList = new ArrayList<>();
    public static ArrayList<File> audioFileList = new ArrayList<>();
   public static boolean isGallery = false;
    /**
     * Read once, when the class is first loaded.
     */
    public static SecureClass mySecureClass = (SecureClass) SecureClass.mAppContext;
    public static Object StatusPath = "";


    /**
     * The folder where WhatsApp keeps statuses: under Android/media from API 30, the top-level
     * WhatsApp folder before it.
     */
    public static File getStatusFolder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        }
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses");
    }

    /**
     * Fills imageFileList and videoFileList with the visible .jpg and .mp4 files found directly in
     * parentDir.
     */
    public static ArrayList<File> getListFilesStatus(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<>();

        // Fresh lists replace the old ones, so any adapter still holding an earlier list keeps its
        // old contents.
        imageFileList = new ArrayList<>();
        videoFileList = new ArrayList<>();

        // The cast picks the FileFilter overload, since the filter type fits both listFiles
        // overloads; hidden entries are left out.
        File[] files = parentDir.listFiles((FileFilter) HiddenFileFilter.VISIBLE);

        // listFiles gives null when the folder is missing or unreadable, leaving both lists empty.
        if (files != null) {
            for (File file : files) {
                // The suffix check is case-sensitive, so a name ending in .JPG is skipped.
                if (file.getName().endsWith(".jpg")) {
                    // File equality compares paths, so the same path is never added twice.
                    if (!imageFileList.contains(file)) {
                        imageFileList.add(file);
                    }


                }
                if (file.getName().endsWith(".mp4")) {
                    if (!videoFileList.contains(file)) {
                        videoFileList.add(file);
                    }
                }
            }
        }
        return inFiles;
    }

    /**
     * Unlike getListFilesStatus, this clears the existing lists in place, so adapters holding them
     * see the new entries after a notify.
     */
    public static void getListFiles() {
        videoFileList.clear();
        audioFileList.clear();
        File parentDir;
        // From API 30 the media lives under Android/media, so the path suffix ending in 11 is used
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            parentDir = new File(Environment.getExternalStorageDirectory().toString() + videopath11);

        } else {
            parentDir = new File(Environment.getExternalStorageDirectory().toString() + videopath);
        }

        // Hidden files are not filtered here; a missing folder gives null and an empty list.
        File[] files = parentDir.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".mp4")) {
                    if (!videoFileList.contains(file)) {
                        videoFileList.add(file);
                    }
                }
            }
        }

        // Images are cleared only now, after the video pass, so the image list stays unchanged
        // while videos are gathered.
        imageFileList.clear();
        File imageDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            imageDir = new File(Environment.getExternalStorageDirectory().toString() + imagepath11);

        } else {
            imageDir = new File(Environment.getExternalStorageDirectory().toString() + imagepath);
        }
        File[] imageFiles = imageDir.listFiles();
        if (imageFiles != null) {
            for (File file : imageFiles) {
                // Images accept .jpg and .png, while videos accept only .mp4.
                if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
                    if (!imageFileList.contains(file)) {
                        imageFileList.add(file);
                    }
                }

            }
        }
        // Logs the image count first, then the video count.
        Log.e("Files", imageFileList.size() + " size== " + videoFileList.size());
    }
}
