package net.alrafen.www.telesur.model.telesur;

/**
 * Representa una entrada de contenido del
 * servicio que tiene un URL de video.
 */
public interface NoteVideo extends NoteSingleImage<ImageLinkImp> {
	/**
	 * The video URL sits next to the one image that NoteSingleImage supplies as ImageLinkImp.
	 */
	String getVideoUrl();
}
