package net.alrafen.www.telesur.model.telesur;

public final class NoteVideoKt {

	/**
	 * A non-empty HLS URL gives "HLS", as getVideoUrl then plays it; a null or empty one gives "MP4".
	 */
	public static final String getTypeVideo(NoteVideoImp receiver) {
		return receiver.getHlsURL() != null && receiver.getHlsURL().length() > 0 ? "HLS" : "MP4";
	}

}
