/*
 * Talks to the game server over HTTP: sendRequest posts an action with the stored user name and
 * session id and turns the JSON reply into a string map. The static sessionId and userName are
 * shared by every request and are set through PlayerAccount and login(). When the server answers
 * code 2 to any action but login, sendRequest logs in again with the current account and repeats
 * the request. Failures leave as unchecked rethrows of the original exception, except in login(),
 * which returns false.
 */
package com.syvavex.base.api;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.syvavex.base.BaseApplication;
import com.syvavex.base.GameConfig;
import com.syvavex.base.ResourceIds;
import com.sebbia.utils.Log;
import com.sebbia.utils.SharedHTTPClient;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public final class ServerApi {
	public static final String API_URL = "https://www.arcade-portal.example/cgi-bin/api.plx";
	
	static final String CAPTCHA_IMAGE_URL_PREFIX	= "https://secure2.arcade-portal.example/exec/getimage.plx?key=";

	static final String PASSWORD_CHANGE_URL		= "https://secure2.arcade-portal.example/exec/chg.plx";
	
	/**
	 * Shared by every request; both must be non-null for sendRequest to attach usr and sid.
	 */
	private static String sessionId = null;
    private static String userName = null;

	private ServerApi() {}
	
	public static void setSessionId(String sessionId) {
		ServerApi.sessionId = sessionId;
	}

	public static String getSessionId() {
		return sessionId;
	}

	public static void setUserName(String userName) {
		ServerApi.userName = userName;
	}

	public static String getUserName() {
		return userName;
	}
	
	/**
	 * Copies each map entry into a form pair and posts it; pair order follows the map's key
	 * iteration.
	 */
	private static HttpResponse postForm(String url, Map<String, String> params)
	{
		List<BasicNameValuePair> args = new ArrayList<BasicNameValuePair>(1);
		Iterator<String> it = params.keySet().iterator();
		while(it.hasNext()) {
			final String key = it.next();
			args.add(new BasicNameValuePair(key, params.get(key)));
		}		
		return SharedHTTPClient.executePost(url, args);		
	}

	public static boolean login() {
		PlayerAccount account = PlayerAccount.getCurrent();
		// Without a current account holding both a non-empty username and password there is
		// nothing to send, so no request is made.
		if(account == null || TextUtils.isEmpty(account.getUsername()) || TextUtils.isEmpty(account.getPassword()))
		{
			return false;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("usr", account.getUsername());
		params.put("password", account.getPassword());
		params.put("game_id", Integer.toString(GameConfig.getInstance().getGameId()));
		params.put("app", GameConfig.getInstance().getAppIdentifier());
		params.put("lang", BaseApplication.getInstance().getString(ResourceIds.language_code));

		// Clearing the session id first makes sendRequest omit usr and sid from the login request,
		// and leaves it null if the login fails.
		setSessionId(null);
		
		boolean result = false;
		try {
		
			Map<String, String> response = sendRequest("login", params);
			
			// A missing code makes parseInt throw, caught below as false; success needs code 0 or
			// lower and a non-empty session, e.g. code "0" with session "abc".
			if (Integer.parseInt(response.get("code")) > 0 || !response.containsKey("session") || response.get("session").length() == 0) {
				return false;
			}
		
			String sessionId  = response.get("session");
			account.setSessionId(sessionId);
			
			result = true;
			// The new session is stored on both the account and ServerApi, so later requests carry
			// it.
			setSessionId(sessionId);
		}
		catch (Exception e) {}
		
		return result;
	}

	public static Map<String, String> sendRequest(String action, Map<String, String> params) {
		try {
			Map<String, String> retval = null;
			while (true) {
				List<BasicNameValuePair> args = new ArrayList<BasicNameValuePair>(1);
				args.add(new BasicNameValuePair("do", action));
				if(userName != null && sessionId != null)
				{
					args.add(new BasicNameValuePair("usr", userName));
					args.add(new BasicNameValuePair("sid", sessionId));
				}
				if(params != null)
				{
					Iterator<String> it = params.keySet().iterator();
					while(it.hasNext()) {
						final String key = it.next();
						args.add(new BasicNameValuePair(key, params.get(key)));
					}
				}
				HttpResponse response = SharedHTTPClient.executePost(ServerApi.API_URL, args);
				retval = new ResponseMap();

				StringBuilder sb = new StringBuilder();
				String rs = null;

				// No response, or any status but 200, becomes an exception carrying the localized
				// request-failed text.
				if(response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					InputStream is = response.getEntity().getContent();

					BufferedReader rd = new BufferedReader(new InputStreamReader(is));

					while ((rs = rd.readLine()) != null) {
						sb.append(rs);
					}
					rd.close();
					is.close();
				} else {
					throw new Exception(BaseApplication.getInstance().getString(ResourceIds.request_failed));
				}

				final String serverResponse = sb.toString();
				if(Log.LOG_ENABLED)
				{
					Log.d("Server responded with: " + serverResponse);
				}
				JSONObject json = new JSONObject(serverResponse);
				
				// code 2: log in again and repeat the request (for login itself code 2 is a rejected password)
				if(json.getInt("code") == 2 && !"login".equals(action))
				{
					// A failed re-login ends the request with the request-failed exception; a
					// successful one rebuilds args with the new session id on the next pass.
					if(!login())
					{
						throw new Exception(BaseApplication.getInstance().getString(ResourceIds.request_failed));
					}
					continue;
				}
				
				// Every top-level key is copied as its string form, so nested objects and numbers
				// arrive as text for callers to parse, as AccountRefreshTask does with avatar.
				Iterator<String> it = json.keys();
				while(it.hasNext())
				{	
					String key = it.next();
					retval.put(key, json.getString(key));
				}

				return retval;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public static BasicNameValuePair requestCaptcha() {
		try {
			Map<String, String> result = sendRequest("get_captcha", null);
			// A non-zero code becomes an exception whose message is the server's descr text.
			if (Integer.parseInt(result.get("code")) != 0) {
				throw new Exception(result.get("descr")); 
			}
			String key = result.get("key");
			// The pair's name is the captcha key and its value the image address built from it.
			return new BasicNameValuePair(key, CAPTCHA_IMAGE_URL_PREFIX + key);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * @return true if the server answered with HTTP 200.
	 */
	public static boolean changePassword(String oldPassword, String newPassword1,
			String newPassword2) {
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("partner", "GC");
			params.put("mode", "psw");
			// User name and session come from ServerApi's static state, not from the account
			// object.
			params.put("a_usr", getUserName());
			params.put("a_sid", getSessionId());
			params.put("submit", "Submit");
			params.put("oldPassword", oldPassword);
			params.put("newPassword1", newPassword1);
			params.put("newPassword2", newPassword2);
			HttpResponse response = ServerApi.postForm(PASSWORD_CHANGE_URL, params);
			
			StringBuilder sb = new StringBuilder();
			String rs = null;

			if(response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				InputStream is = response.getEntity().getContent();
				BufferedReader rd = new BufferedReader(new InputStreamReader(is));

				// The body is read to the end and discarded; only the status code decides the
				// result.
				while ((rs = rd.readLine()) != null) {
					sb.append(rs);
				}
				rd.close();
				is.close();
				return true;
			}
			return false;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public static HttpResponse uploadAvatar(String action, String imageFieldName, Bitmap image) {
		try {
			ByteArrayOutputStream baos = null;
			HttpResponse res = null;
			
			try {
				baos = new ByteArrayOutputStream();
				// Encoded in memory as JPEG at quality 80, then added as a part named by
				// imageFieldName with file name imageFieldName plus .jpg.
				image.compress(Bitmap.CompressFormat.JPEG, 80, baos);
				byte[] imageData = baos.toByteArray();
				
				HttpPost postRequest = new HttpPost(ServerApi.API_URL);
				MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
				entity.addPart(imageFieldName, new ByteArrayBody(imageData, "image/jpeg",
						imageFieldName + ".jpg"));
				entity.addPart("usr", new StringBody(userName));
				entity.addPart("sid", new StringBody(sessionId));
				entity.addPart("do", new StringBody(action));
				
				postRequest.setEntity(entity);
				
				
				try {
					// Protocol and IO errors are dropped here, leaving res null, which the check
					// below turns into an exception.
					res = SharedHTTPClient.getSharedClient().execute(postRequest);
				} catch (ClientProtocolException e) {
					
				} catch (IOException e) {
					
				}
				
				// Any 2xx status counts as success; e.g. 201 passes, 302 throws.
				if (res == null || (res.getStatusLine().getStatusCode() < 200 || res.getStatusLine().getStatusCode() >= 300)) {
					throw new Exception("cannot upload image to " + API_URL + "?action=change_face");
				}
			} catch (Throwable e) {
				if (baos != null)
					baos.close();
				
				throw e;
			}
			
			baos.close();
			return res;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates as is;
		// callers write throw sneakyThrow(t) so the compiler treats that path as ending, though
		// the method never returns.
		throw (T) thrown;
	}
}
