/*
 * One shared Session whose disconnectFromChannel drops the Google client only for the GooglePlus
 * channel name, then tells the listener whether the name matched; for example, "Facebook" gives
 * false.
 */
package com.zalvovan;

public class Session {
	public interface DisconnectFromChannelListener {
		void onDisconnect(Result result);
	}

	private static final Session instance = new Session();

	public static Session getInstance() {
		return instance;
	}

	public void disconnectFromChannel(String channelName, DisconnectFromChannelListener listener) {
		boolean known = GooglePlus.CHANNEL_NAME.equals(channelName);
		if (known) {
			GooglePlus.disconnect();
		}
		listener.onDisconnect(new Result(known));
	}
}
