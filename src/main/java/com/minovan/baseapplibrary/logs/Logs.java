/*
 * Writes timestamped text lines to a log file in a folder named after the app, under external
 * storage or, when that directory is null, under the data directory. The constructor chooses the
 * file through createLogFile, which builds the path and relies on createFile to make sure it
 * exists. appendLog then adds one line per call to that chosen file. The choice is made once per
 * instance, so an instance keeps writing to the same file for its whole life.
 */
package com.minovan.baseapplibrary.logs;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logs {

	
	private static final String BASE_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath();
	private static final String LOG_DATE_SEPERATOR = " : ";
	private static final String LOG_SEPERATOR = " --> ";
	private static final String SEPERATOR = "/";
	
	
	 
	
	private Context context;
	
	private File logFile;
	
	private String appName;

	
	public Logs(Context context,String appName) {
		this.context= context;
		this.appName = appName;
		createLogFile();
	}
	public void createLogFile(){
		
		String userFolderPath=null;
		if(Environment.getExternalStorageDirectory()==null){
			userFolderPath = Environment.getDataDirectory().getAbsolutePath()+SEPERATOR+appName;
		}else{
			userFolderPath = BASE_PATH+SEPERATOR+appName;
		}
		File userFolder = new File(userFolderPath);
		String fileName;
		if (!userFolder.exists()) {
			userFolder.mkdirs();
			fileName = userFolderPath+SEPERATOR+"app.log";
		}else{
			// The number comes from the folder's entry count. With three entries, count is 2 and
			// the name becomes app.log2. With one entry the suffix is empty and app.log is reused.
			int count = userFolder.list().length-1;
			fileName = userFolderPath+SEPERATOR+"app.log"+(count <= 0 ? "" : count);
		}
		logFile = createFile(fileName);
		
		// Roll over to a new numbered file when the current log has grown too large
		long size=logFile.length()/(1024*1024);
		// The division is in whole mebibytes, so the roll-over only happens once the file reaches
		// 2 MiB. A 1.9 MiB file gives 1 and is kept.
		if(size>1){
			// The suffix here uses the full entry count, not count minus one, so this name differs
			// from the one chosen above.
			int count = userFolder.list().length;
			String fileNameNew = userFolderPath+SEPERATOR+"app.log"+count;
			logFile = createFile(fileNameNew);
		}
		
	}
	public File createFile(String path){
		

		File file = new File(path);
		
		// Failures are only printed and the File is returned either way. If creation failed,
		// appendLog's FileWriter will try to create or open the file itself.
		if (!file.exists()) {

			try {

				file.createNewFile();

			} catch (IOException e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (Exception e) {

				e.printStackTrace();

			}

		}
		return file;

	
	}
	
	public void appendLog(String operation,String text){

		
		// The simple class name of the Context passed in, such as an Activity, is used as the
		// label in every line.
		String applName = context.getClass().getSimpleName();
		
		SimpleDateFormat simpleDateFormatLogs = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
		String curTime = simpleDateFormatLogs.format(new Date());
		
		// Element 3 is the method that called appendLog
		StackTraceElement[] ste = Thread.currentThread().getStackTrace();
		
		Log.d("LOGS", "#########     "+ste[3].getMethodName());
		
		String methodName = ste[3].getMethodName();
		
		// The line is laid out as time, " : ", class name, " --> ", calling method, " --> ",
		// operation, six spaces, then the text.
		String finalLogString = curTime+LOG_DATE_SEPERATOR+applName+LOG_SEPERATOR+methodName+LOG_SEPERATOR+operation+"      "+text;
		// The file is opened in append mode and closed after each line, so nothing stays buffered
		// between calls.
		try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(logFile,true))) {
			bufferedWriter.append(finalLogString);
			bufferedWriter.newLine();
			
			
		} catch (IOException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
 
	}

}
