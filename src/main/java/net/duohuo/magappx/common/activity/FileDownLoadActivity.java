/*
 * Downloads a file given by url into the cache directory, shows its progress, and then offers a
 * button to open it. onCreate picks the cache file name. If that file already exists, a background
 * request compares its size with the server's content length and keeps the file only when they
 * match; otherwise loadFile downloads it through Net. A finished download reveals the open button
 * and calls toNetDelete, which posts encryptAid and url to the delete-attachment endpoint.
 * openClick hands the cached file to the opening intents from OpenFileUtil.
 */
package net.duohuo.magappx.common.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity{

	@Extra
    String url;
    @Extra
    String filename;

    @Extra
    String encryptAid;
    @BindView(R.id.file_name)
    TextView fileNameV;
	@BindView(R.id.down_progress)
	ProgressBar progressBar;
    
    @BindView(R.id.open)
    TextView openV;
    
    /**
     * Stays at -1 until the first progress callback sets a value between 0 and 100.
     */
    private int percent = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.activity_file_download);
    	setTitle("文件");
    	// With no url the method returns before file is assigned, so a later open click throws
    	// inside openClick's try blocks and nothing opens.
    	if(TextUtils.isEmpty(url)){
    		return;
    	}
    	if(TextUtils.isEmpty(filename)){
    		filename = StringUtils.substringAfterLast(url, "/");
        } 
    	fileNameV.setText(filename);
    	
    	String md5name = filename;
        try {
            // The url's MD5 prefix keeps same-named files from different urls apart in the cache,
            // for example "<md5-of-url>report.pdf".
            md5name = MD5Encoder.encode(url) + new File(filename).getName();
        } catch (Exception e) {
            md5name = StringUtils.substringAfterLast(url, "/");
        }
        file = new File(FileUtil.getCacheDir(), md5name);
         if (file.exists()) {  //文件存在要检测大小一致，不一致还是重新下载
        	 // The size check is a network call, so it runs in doInBackground; onPostExecute then
        	 // updates the views on the main thread.
        	 new AsyncTask<Void, Void, Long>() {
				@Override
				protected Long doInBackground(Void... arg0) {
					return getContentLength(url);
				}
				protected void onPostExecute(Long result) {
					super.onPostExecute(result);
					// getContentLength returns -1 for an unknown, empty or failed response, which
					// never equals a file length, so any of those cases forces a new download.
					if(result==file.length()){
						progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
					}else{
						loadFile();
					}
					
				};
			}.execute();
         }else{
        	 loadFile();
         }
		
    }
	public void loadFile(){
		Net net = Net.url(url);
	    net.showProgress(false);
	    net.download(file.getAbsolutePath(), new Task<File>() {

			@Override
			public void onError() {
				super.onError();
				Toast.makeText(FileDownLoadActivity.this,"稍后请重试！",Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onProgress(long progress, long all) {
				super.onProgress(progress, all);
				// For example, 512 of 2048 bytes gives 25; the clamp below caps the value at 100
				// if progress overshoots all.
				percent = (int) (progress * 100 / all);
                if (percent > 100) {
                    percent = 100;
                }
                progressBar.setProgress(percent);
			}
			@Override
			public void onResult(File result) {
				// A null or missing result leaves the progress bar showing and the open button
				// hidden.
				if (result==null || !result.exists()) {
                    return;
                }
				progressBar.setVisibility(View.GONE);
                openV.setVisibility(View.VISIBLE);
                // The delete request is sent only after a successful download.
                toNetDelete();
			}
		});
		
	}

	private void toNetDelete() {
		Net net = Net.url(API.Download.delAttachment);
        net.showProgress(false);
        net.param("encryptAid", encryptAid);
        net.param("url", url);
        // The result is ignored, so a failed delete does not affect this screen.
        net.post(new Task<Object>() {
			@Override
			public void onResult(Object result) {
			}
		});
	}
    
    private File file;
    @OnClick(R.id.open)
    public void openClick(View view){
        // A type-specific intent is tried first, then a generic one; if both fail, the exception
        // is swallowed and nothing opens.
        try{
            startActivity(OpenFileUtil.openFile(this, file.getAbsolutePath()));
        }catch (Exception e){
            try{
                startActivity(OpenFileUtil.getAllIntent(this, file.getAbsolutePath()));
            }catch (Exception e2){

            }
        }
    }
    
    /**
     * Performs a blocking GET on the calling thread, so it must not run on the main thread.
     */
    private long getContentLength(String downloadUrl) {
    	Request request = new Request.Builder()
    	  .url(downloadUrl)
    	  .build();

    	OkHttpClient client = new OkHttpClient.Builder()
    	  .build();

    	Response response;
		try {
			response = client.newCall(request).execute();
			if(response!=null&&response.isSuccessful()){
				long contentLength = response.body().contentLength();
				response.close();
				// A zero length is mapped to -1 so that an empty existing file is downloaded again
				// rather than accepted.
				return (contentLength==0) ? -1 : contentLength;
			}
			response.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	
		return -1;
	}
}
