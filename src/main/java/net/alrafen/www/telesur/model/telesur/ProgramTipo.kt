/*
 * Describes a program type: a slug plus a name and description, each in three variants by suffix.
 */
package net.alrafen.www.telesur.model.telesur

data class ProgramTipo(
        val descripcion: String,
        val descripcion_en: String,
        val descripcion_pt: String,
        val nombre: String,
        val nombre_en: String,
        val nombre_pt: String,
        val slug: String
)
