package net.alrafen.www.telesur.model.telesur;

/**
 * Representa una entrada de contenido del
 * servicio que tiene una sola imagen
 * genérica
 *
 * @param <T> implementa {@link ImageLink}
 */
public interface NoteSingleImage<T extends ImageLink> extends Note {
	/**
	 * The only image of this entry, of the type fixed by T.
	 */
	T getImage();
}
