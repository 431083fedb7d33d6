package net.alrafen.www.telesur.model.telesur

/**
 * Representa una entrada de contenido del
 * servicio que tiene una sola imagen
 * genérica
 *
 * @param <T> implementa {@link ImageLink}
 */
interface NoteSingleImage<T : ImageLink> : Note {
	/**
	 * The only image of this entry, of the type fixed by T.
	 */
	val image: T?
}
