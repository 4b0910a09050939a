/*
 * Downloads the body of a URL over HttpURLConnection and returns it as one string. Errors while
 * connecting or reading are logged and swallowed, so the caller gets an empty string rather than
 * an exception. Only closing the stream in the finally block can throw the declared IOException.
 */
package com.callenia.malariaconsultant;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUrl {

    public String readUrl(String strUrl)throws IOException {
        // Returned unchanged when any step in the try block fails.
        String urlData="";
        HttpURLConnection urlConnection=null;
        InputStream inputStream=null;

        try {
            URL url=new URL(strUrl);
            urlConnection=(HttpURLConnection) url.openConnection();
            urlConnection.connect();
            inputStream=urlConnection.getInputStream();
            BufferedReader reader=new BufferedReader(new InputStreamReader(
                    inputStream));
            StringBuffer stringBuffer=new StringBuffer();
            String line="";
            while((line=reader.readLine())!=null){
                // readLine strips line terminators, so a body of "a\nb" comes back as "ab".
                stringBuffer.append(line);
            }
            urlData=stringBuffer.toString();
            Log.d("downloadUrl",urlData);
            reader.close();
        } catch (Exception e) {
            Log.d("Exception",e.toString());
        }finally {
            // The finally block runs on success and on failure, releasing the stream and the
            // connection whenever they were opened.
            if (inputStream != null) {
                inputStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return  urlData;
    }
}
