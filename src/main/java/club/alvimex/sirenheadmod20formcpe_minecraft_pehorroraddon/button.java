/*
 * Downloads a URL into the "MOD MCPE FILES" folder on external storage and reports progress
 * through the given button's label and enabled state. The constructor takes the file name from the
 * URL and starts an AsyncTask at once. onPreExecute disables the button, doInBackground fetches
 * and writes the file, and onPostExecute picks success or failure labels. fileexport carries the
 * outcome between these steps: it stays non-null only when the whole copy finished without an
 * exception.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class button {
    private static final String TAG = "button contain";
    private Context context;
    private Button downloadButton;
    private String urlfordownload = "";
    private String nameoffile = "";

    public button(Context context, Button button, String url) {
        this.context = context;
        downloadButton = button;
        urlfordownload = url;
        nameoffile = url.replace("http://mods.example/mymodmcpe/","");
        Log.e(TAG, nameoffile);
        // AsyncTask.execute must be called on the main thread, which holds when this is built from
        // a click handler.
        new downloadtask().execute();
    }

    private class storagecheck {
        /**
         * Only the MEDIA_MOUNTED state counts as present, so read-only or removed storage is
         * treated as absent.
         */
        public boolean isSDCardPresent() {
            //check if sdcard present or not
            if (Environment.getExternalStorageState().compareTo(
                    Environment.MEDIA_MOUNTED) == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    private class downloadtask extends AsyncTask<Void, Void, Void> {
        File phonestorage = null;
        File fileexport = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The disabled button cannot start another download while this one runs.
            downloadButton.setEnabled(false);
            downloadButton.setText("start and downloading");
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                if (fileexport != null) {
                    downloadButton.setEnabled(true);
                    downloadButton.setText("ITS FINISHED");
                } else {
                    downloadButton.setText("OOPSS SORRY FAILED");
                    // On failure the message stays for 3000 ms, then the button is re-enabled with
                    // a retry label.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            downloadButton.setEnabled(true);
                            downloadButton.setText("TRY AGAIN NOW");
                        }
                    }, 3000);

                    Log.e(TAG, "OOPSS SORRY FAILED");
                }
            } catch (Exception e) {
                e.printStackTrace();
                downloadButton.setText("OOPSS SORRY FAILED");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        downloadButton.setEnabled(true);
                        downloadButton.setText("TRY AGAIN NOW");
                    }
                }, 3000);
                Log.e(TAG, "Download Failed with Exception - " + e.getLocalizedMessage());
            }

            super.onPostExecute(result);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                URL url = new URL(urlfordownload);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.connect();

                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e(TAG, "Server returned HTTP " + c.getResponseCode()
                            + " " + c.getResponseMessage());
                }

                storagecheck s = new storagecheck();

                if (s.isSDCardPresent()) {
                    phonestorage = new File(Environment.getExternalStorageDirectory() + "/MOD MCPE FILES");
                }else{
                    // This runs on the download thread, so the toast is posted to the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "Oops!! Check your sdcard / storage please", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Throwing sends control to the outer catch, which clears fileexport so
                    // onPostExecute reports failure.
                    throw new IOException("External storage not mounted");
                }

                if (!phonestorage.exists()) {
                    // mkdir creates only the final folder level, under the external storage root.
                    phonestorage.mkdir();
                    Log.e(TAG, "Folder Created.");
                }

                File target = new File(phonestorage, nameoffile);
                // The separator is appended so that a sibling such as "MOD MCPE FILES2" does not
                // pass. A name like "../x.zip" resolves outside the folder and is rejected.
                if (!target.getCanonicalPath().startsWith(phonestorage.getCanonicalPath() + File.separator)) {
                    throw new IOException("File name outside download folder: " + nameoffile);
                }
                // fileexport is set only after the path check passes, so a rejected name never
                // reaches the success branch.
                fileexport = target;

                if (!fileexport.exists()) {
                    fileexport.createNewFile();
                    Log.e(TAG, "File Created");
                }

                // Both streams and the connection are closed even when reading or writing fails.
                try (FileOutputStream fos = new FileOutputStream(fileexport);
                     InputStream is = c.getInputStream()) {
                    byte[] buffer = new byte[1024];
                    int len1 = 0;
                    // Copies in 1024-byte chunks until read returns -1, writing only the len1
                    // bytes actually read each time.
                    while ((len1 = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len1);
                    }
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Cleared on every failure, including one partway through the copy, so the UI
                // shows failure. Bytes already written stay in the file.
                fileexport = null;
                Log.e(TAG, "Download Error Exception " + e.getMessage());
            }
            return null;
        }
    }
}
