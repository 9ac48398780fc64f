/*
 * Checks a remote text file for a different app build, offers it in a dialog, downloads it and
 * hands it to the system installer. checkVersion fetches the text on a worker thread, and
 * explainData parses it into the newapk fields; a differing version posts message 1 to handler,
 * which shows the dialog on the handler's thread. The positive button starts downFile, whose
 * worker thread writes the package to installpath and posts 2 after a package-name and signature
 * match, or 3 otherwise. checkVersion must run first because it sets acti, which every later step
 * uses; actionErrorToast is also called from worker threads.
 */
package com.ixsara.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Update {
	/**
	 * Holds the update prompt built by updateVersion.
	 */
	Dialog dialog = null;
	/**
	 * Set by checkVersion and used for the package manager, dialogs, toasts and the install
	 * intent.
	 */
	Activity acti = null;
    
    /**
     * Default source of the update text; checkVersion overwrites it whenever it is given a
     * non-empty URL, so later calls keep the last one.
     */
    public String updateUrl = "https://updates.example/weekend/soft/upinfo_weekendhd.txt";
    /**
     * Shared location: downFile writes here, isOwnPackage inspects it and update installs from it.
     */
    public String installpath = "/sdcard/weekendlife_new.apk";

    /**
     * Filled by explainData from the split update text and read by the prompt and its button
     * listener.
     */
    String newapkversion = "";
    String newapkurl = "";
    String newapkinfo = "";

    
    /**
     * Serves both buttons of the update prompt.
     */
    DialogInterface.OnClickListener dock = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
            case Dialog.BUTTON_POSITIVE:
                // Each download gets a fresh progress dialog; cancelling it sets downCanceled, so
                // the handler ignores that download's result.
                pBar = new ProgressDialog(acti);
                pBar.setTitle("下载中");
                pBar.setMessage("请稍候...");
                pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pBar.setCancelable(true);
                pBar.setOnCancelListener(occl);
                if(newapkurl.indexOf("://")>=0)
                	downFile(newapkurl);
                else
                	downFile("http://"+newapkurl);
                break;
            case Dialog.BUTTON_NEGATIVE:
                dialog.dismiss();
                actionCancelDialog();
                break;
            }
        }
    };
    
    DialogInterface.OnCancelListener occl = new DialogInterface.OnCancelListener() {
		
		@Override
		public void onCancel(DialogInterface dialog) {
			downCanceled = true;
            actionCancelDialog();
		}
	};
	
	/**
	 * Empty hook called when the user declines, cancels the download or no update is needed; a
	 * subclass can override it.
	 */
	public void actionCancelDialog() {}
	/**
	 * Empty hook for any failure; it may run on a worker thread, so an override that touches views
	 * must switch threads.
	 */
	public void actionErrorToast() {}
	
	public void checkVersion(Activity acti , final String updateurl) {
        this.acti = acti;
        // Network access runs off the calling thread; results reach the UI only through handler.
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    HttpClient client = new DefaultHttpClient();
                    // A null or empty argument keeps the current updateUrl.
                    if(updateurl!=null && updateurl.length()>0)
                    	updateUrl = updateurl;
                    HttpGet get = new HttpGet(updateUrl);
                    HttpResponse response = client.execute(get);
                    HttpEntity entity = response.getEntity();
                    String str = getInputStreamText(entity.getContent(), "UTF-8");
                    explainData(str);
                } catch (Exception e) {
                	actionErrorToast();
                    e.printStackTrace();
                }
            }
        };
        t.start();
	}
    
    /**
     * Expects five "<ika>"-separated parts and uses parts 1 to 3 as version, description and
     * download address; e.g. "x<ika>2.1<ika>Fixes<ika>host/a.apk<ika>\n" splits into five parts
     * with version "2.1". The newline added by getInputStreamText falls in the unused last part.
     */
    private void explainData(String data) {
        try {
            if(data==null) {
            	actionErrorToast();
            }
            else {
                String[] datas = data.split("<ika>");//不要修改分隔符
                if(datas==null) {
                    Log.v("check update error:", data+"===null");
                    actionErrorToast();
                }
                else if(datas!=null) {
                    Log.v("check update info1:", data+"==="+datas.length);
                    // Any other count, such as four parts, is reported through actionErrorToast.
                    if (datas.length==5)
                    {
                        newapkversion = datas[1];
                        newapkinfo = datas[2];
                        newapkurl = datas[3];
                        Log.v("newapkversion:", newapkversion+"");
                        Log.v("newapkinfo:", newapkinfo+"");
                        Log.v("newapkurl:", newapkurl+"");
                        PackageManager pm = acti.getPackageManager();
                        PackageInfo pix = pm.getPackageInfo(acti.getPackageName(), 0);
                        String thisversion = pix.versionName;
                        if (newapkversion != null && newapkinfo != null
                        && newapkurl != null) {
                            Log.v("new_and_thisversion", newapkversion+","+thisversion);
                            // This is a plain string comparison, so any difference from the
                            // installed versionName, e.g. "2.1" or "1.9" against "2.0", triggers
                            // the prompt.
                            if (!newapkversion.equals(thisversion)) {
                                Log.v("update", "need upg");
                                // Sent to handler so the dialog is built on the handler's thread
                                // rather than on this worker thread.
                                Message msg = new Message();
                                msg.arg1 = 1;
                                handler.sendMessage(msg);
                            }
                            else {
                                Log.v("update", "not need upg");
                                actionCancelDialog();
                            }
                        }
                    }
                    else {
                        Log.v("check update error2:", "datas.length is not 4");
                        actionErrorToast();
                    }
                }
            }
        } catch (Exception e) {
        	actionErrorToast();
            e.printStackTrace();
        }
	}
    
    public void updateVersion() {
        try {
            // Turns each pair of literal characters, a backslash followed by n, in the description
            // into a real line break.
            String infodata = "新版本 " + newapkversion + "\n" + newapkinfo.replaceAll("\\\\n", "\n")+",\n你希望升级吗?";
            Log.v("update", "infodata=" + infodata);
            AlertDialog.Builder builder = new AlertDialog.Builder(acti);
            builder.setTitle("需要升级");
            builder.setMessage(infodata);
            builder.setPositiveButton("下载", dock);
            builder.setNegativeButton("取消", dock);
            dialog = builder.create();
            Log.v("update", "show updateVersion dialog");
            dialog.show();
        } catch (Exception e) {
        	actionErrorToast();
            e.printStackTrace();
        }
    }
    
    ProgressDialog pBar = null;
    boolean downCanceled = false;
    /**
     * Created during construction without a Looper argument, so it runs on the thread that built
     * this object; arg1 1 shows the prompt, 2 installs the download and 3 reports a failed
     * download.
     */
    Handler handler = new Handler(){
    	public void handleMessage(Message msg) {
    		try
    		{
                switch(msg.arg1)
                {
                    case 1:
                        updateVersion();
                        break;
                    case 2:
                        // After a cancel, the result is dropped and nothing more is shown.
                        if (downCanceled) break;
                        pBar.dismiss();
                        update();
                        break;
                    case 3:
                        if (downCanceled) break;
                        pBar.dismiss();
                        Toast.makeText(acti, "下载出错,请下次启动时再尝试下载...", Toast.LENGTH_SHORT).show();
                        actionErrorToast();
                        break;
                }
    		}catch(Exception e)
    		{
                e.printStackTrace();
            	actionErrorToast();
    		}
    		super.handleMessage(msg);

    	}
    };
    
    
    /**
     * Shows pBar immediately, so dock must create pBar before calling this.
     */
    void downFile(final String url) {
        pBar.show();
        Thread t = new Thread() {
            @Override
            public void run() {
                InputStream is = null;
                FileOutputStream fileOutputStream = null;
                try {
                    HttpClient client = new DefaultHttpClient();
                    HttpGet get = new HttpGet(url);
                    HttpResponse response = client.execute(get);
                    HttpEntity entity = response.getEntity();

                    is = entity.getContent();
                    if (is != null) {

                        // Any earlier file at installpath is removed, so the download starts from
                        // an empty file.
                        File file = new File(installpath);
                        file.delete();
                        file.createNewFile();
                        fileOutputStream = new FileOutputStream(file);

                        byte[] buf = new byte[1024];
                        int ch = -1;
                        int count = 0;
                        // Copies in 1024-byte chunks and logs the running byte total.
                        while ((ch = is.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, ch);
                            count += ch;
                            Log.v("UPDATE", "" + count);
                        }

                    }
                    fileOutputStream.flush();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    Message msg = new Message();
                    // Only a package that passes isOwnPackage reaches update; anything else gets
                    // the same message as a download error.
                    msg.arg1 = isOwnPackage(installpath) ? 2 : 3;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure during the fetch, the write or the check ends here with message
                    // 3.
                    Message msg = new Message();
                    msg.arg1 = 3;
                    handler.sendMessage(msg);
                } finally {
                    try {
                        if (fileOutputStream != null)
                            fileOutputStream.close();
                        if (is != null)
                            is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        t.start();
    }
    
    // 只把与本应用包名、签名都相同的安装包交给安装程序
    boolean isOwnPackage(String path) throws Exception {
        // getPackageArchiveInfo gives null for a file it cannot parse, which yields false; the two
        // signature arrays must match element by element and in order.
        PackageManager pm = acti.getPackageManager();
        PackageInfo apk = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        PackageInfo own = pm.getPackageInfo(acti.getPackageName(), PackageManager.GET_SIGNATURES);
        return apk != null && own.packageName.equals(apk.packageName)
                && apk.signatures != null && Arrays.equals(own.signatures, apk.signatures);
    }
    
    /**
     * Opens the system package installer on installpath with request code 101, so the result
     * arrives in the activity's onActivityResult.
     */
    void update() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(
                    Uri.fromFile(new File(installpath)),
                    "application/vnd.android.package-archive");
            acti.startActivityForResult(intent,101);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(acti, "安装出错,请下次启动时再尝试...", Toast.LENGTH_SHORT).show();
            actionErrorToast();
        }
    }    
    
    
    /**
     * Reads text line by line and joins the lines with "\n", so every line, including the last,
     * ends in one; e.g. "a\r\nb" becomes "a\nb\n". Returns null when nothing was read, and a read
     * error keeps whatever was read before it.
     */
    public static String getInputStreamText(InputStream in, String encode) {
        BufferedReader reader = null;
        StringBuffer contentBuf = null;
        try {
            contentBuf = new StringBuffer();
            reader = new BufferedReader(new InputStreamReader(in, encode));
            for (String tempstr = ""; (tempstr = reader.readLine()) != null;) {
                contentBuf.append(tempstr).append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        return (contentBuf != null && contentBuf.length() > 0) ? contentBuf
                .toString() : null;
    }    

}
