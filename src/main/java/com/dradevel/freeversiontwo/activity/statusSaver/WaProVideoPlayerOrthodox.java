/*
 * Plays one status video from the "Vplay" extra in a VideoView with a media controller, and saves
 * it when the download button is tapped. Before the tap handler is installed, onCreate calls
 * getViewSrc to fill the static savefiles list with the last path segment of the "filepath" extra;
 * copyDirectory copies only the names in that list. The save path depends on the SDK level. One
 * branch copies the file from statusFolder into savedFolder and then into Downloads through
 * copyDirectory and copyToDownloads. The other branch streams the played URI into a pending
 * MediaStore Downloads entry through saveToDownloads.
 */
package com.dradevel.freeversiontwo.activity.statusSaver;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.dradevel.freeversiontwo.BijuCons;
import com.fmwhatsfreeversion.R;
import com.github.clans.fab.FloatingActionButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Plays one status video and saves it. API level 30 goes through MediaStore; every other level
 * copies the file by name out of statusFolder.
 */
public class WaProVideoPlayerOrthodox extends AppCompatActivity {

    VideoView myVideoView;
    /**
     * Static, so it is shared by every instance of this activity. getViewSrc clears it and adds
     * one name, so after onCreate it holds exactly the current video's file name.
     */
    static ArrayList<String> savefiles = new ArrayList<>();
    Uri videoPath;
    String filename, videoName;
    StoryModel storyModel;
    int type;
    File statusFolder;
    File savedFolder = new File(Environment.getExternalStorageDirectory() + "/Status Saver/StatusVideos/");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recent_video_player_pile);
        videoName = getIntent().getStringExtra("file_name");
        // The same URI is played here and is read back as the source bytes in saveToDownloads.
        videoPath = Uri.parse(getIntent().getStringExtra("Vplay"));
        myVideoView = findViewById(R.id.myvideoview);
        FloatingActionButton download = findViewById(R.id.download);
        myVideoView.setVideoURI(videoPath);
        myVideoView.requestFocus();
        myVideoView.start();
        // Source directory for the copy branch; copyDirectory looks up the names from savefiles
        // inside it.
        statusFolder = BijuCons.getStatusFolder();

        // The returned path is discarded; the call is made to fill savefiles. For example, a
        // filepath of "/x/Statuses/abc.mp4" leaves savefiles as ["abc.mp4"].
        getViewSrc();
        setMediaController();
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type");

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VERSION_CODES.R is API 30, so every other level, lower or higher, takes the
                // file-copy branch.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.R) {

                    try {
                        // Copies statusFolder/<name> to savedFolder/<name> for each name in
                        // savefiles. Any IOException from either copy, including a missing source
                        // file, lands in the catch below.
                        copyDirectory(statusFolder, savedFolder);
                        Toast.makeText(getApplicationContext(), "Successfully downloaded", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                } else {

                    // The "file_name" extra becomes the display name and title of the saved entry.
                    saveToDownloads(videoName);

                }
            }
        });
    }


    private void setMediaController() {

        MediaController mc = new MediaController(this);
        myVideoView.setMediaController(mc);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, including the up arrow, is handled as a back press.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    /**
     * Takes the text after the last slash as the file name. With no slash, lastIndexOf gives -1,
     * so the whole string is kept. A missing "filepath" extra makes substring throw.
     */
    private String getViewSrc() {
        // Clearing first matters because the static list may still hold a name from an earlier
        // instance.
        savefiles.clear();
        filename = getIntent().getExtras().getString("filepath");
        filename = filename.substring(filename.lastIndexOf("/") + 1);
        Log.e("fileName", filename);
        savefiles.add(filename);

        return getIntent().getExtras().getString("filepath");
    }

    /**
     * Picks an output stream by SDK level, then copies videoPath into it in 8192-byte chunks.
     * Below Q it writes a plain file under public Downloads. From Q on it inserts a hidden
     * MediaStore row and publishes it after the copy.
     */
    public void saveToDownloads(String title) {

        ContentResolver resolver;
        Uri uri = null;
        OutputStream fos;
        try {
            resolver = getApplicationContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File home = new File(dir + "/APP_SAVE_FOLDER/STATUS_SAVE_FOLDER", title);
                fos = new FileOutputStream(home);
            } else {
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, title);
                contentValues.put(MediaStore.MediaColumns.TITLE, title);
                // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds; integer division
                // truncates, so 5999 ms becomes 5 s.
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
                // A pending entry stays hidden from other apps until IS_PENDING is set back to 0
                // after the copy.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/APP_SAVE_FOLDER/STATUS_SAVE_FOLDER");
                // The uri is kept outside the try so the catch block can delete this row if a
                // later step fails.
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                fos = resolver.openOutputStream(uri);
            }
            // Using the existing fos variable here closes both streams before the toast and the
            // IS_PENDING update run, so the entry is published only after its bytes are written.
            try (fos; InputStream in = getContentResolver().openInputStream(videoPath)) {

                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }
            }

            Toast.makeText(getApplicationContext(), "Status Saved Successfully.", Toast.LENGTH_SHORT).show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Mark the MediaStore entry as complete
                contentValues.clear();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, contentValues, null, null);
            }
        } catch (Exception e) {
            // A failed save drops its hidden Downloads entry and says so.
            if (uri != null) {
                getContentResolver().delete(uri, null, null);
            }
            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


    }

    /**
     * If the source is a directory, only the names in savefiles are copied, each by a recursive
     * call. A plain file is copied byte for byte and then copied again by copyToDownloads.
     */
    public void copyDirectory(File sourceLocation, File targetLocation)
            throws IOException {

        if (sourceLocation.isDirectory()) {
            if (!targetLocation.exists()) {
                targetLocation.mkdirs();
            }

            for (int i = 0; i < savefiles.size(); i++) {
                // For savefiles ["abc.mp4"], this recurses once, with statusFolder/abc.mp4 as
                // source and savedFolder/abc.mp4 as target.
                copyDirectory(new File(sourceLocation, savefiles.get(i)), new File(targetLocation, savefiles.get(i)));
            }
        } else {
            // A missing source file throws FileNotFoundException, which is an IOException, so it
            // propagates to the caller.
            try (InputStream in = new FileInputStream(sourceLocation);
                 OutputStream out = new FileOutputStream(targetLocation)) {

                byte[] buf = new byte[1024];
                int len;

                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            // Runs after the try block has closed both streams, so the second copy reads the fully
            // written target file.
            copyToDownloads(targetLocation);
        }
    }

    /**
     * Writes into the root of public Downloads under a name built from the current time in
     * milliseconds, so a time of 1234 gives "myNewImage1234.mp4". Every exception is logged and
     * rethrown to the caller.
     */
    public void copyToDownloads(File file) throws IOException {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String fileName = "myNewImage" + System.currentTimeMillis() + ".mp4";
        try (InputStream fin = new FileInputStream(file);
             OutputStream fOut = new FileOutputStream(new File(directory, fileName))) {
            byte[] buffer = new byte[1024];
            try {

                int bytesRead = 0;
                // Reads at most 1024 bytes per pass and stops only at end of stream (-1).
                while ((bytesRead = fin.read(buffer, 0, 1024)) != -1) {
                    fOut.write(buffer, 0, bytesRead);
                }

            } catch (IOException ex) {
                ex.printStackTrace();
                throw ex;
            }
        } catch (FileNotFoundException e) {

            e.printStackTrace();
            throw e;
        }
        // Reached only after both streams closed without an exception.
        Toast.makeText(WaProVideoPlayerOrthodox.this, "Successfully downloaded", Toast.LENGTH_SHORT).show();

    }
}
