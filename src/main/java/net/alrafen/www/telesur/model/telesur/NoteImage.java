package net.alrafen.www.telesur.model.telesur;

import java.util.List;

/**
 * Representa una entrada de contenido del
 * servicio que tiene una array de imagenes
 * genéricas
 *
 * @param <T> implementa {@link ImageLink}
 */
public interface NoteImage<T extends ImageLink> extends Note {
	/**
	 * An entry may carry several images, each giving its own URL.
	 */
	List<T> getImages();
}
