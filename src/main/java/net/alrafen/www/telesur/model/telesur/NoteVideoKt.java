package net.alrafen.www.telesur.model.telesur;

public final class NoteVideoKt {

	/**
	 * Any non-null HLS URL gives "HLS"; only a null one gives "MP4".
	 */
	public static final String getTypeVideo(NoteVideoImp receiver) {
		String type = receiver.getHlsURL() != null ? "HLS" : "MP4";
		return type;
	}

}
