package net.alrafen.www.telesur.model.telesur;

/**
 * Image types used as T in NoteImage and NoteSingleImage implement this.
 */
public interface ImageLink  {
	/**
	 * URL de la imagen
	 */
	String getUrl();
}
