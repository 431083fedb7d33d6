/*
 * Holds one program's details as an immutable data class; its tipo field nests a ProgramTipo, and
 * conductores is an untyped list.
 */
package net.alrafen.www.telesur.model.telesur

data class Program(
        val banner_url: String,
        val conductores: List<Any>,
        val creatv_id: Int,
        val descripcion: String,
        val horario: String,
        val id: Int,
        val idioma: String,
        val imagen_url: String,
        val nombre: String,
        val slug: String,
        val tipo: ProgramTipo,
        val twitter: String,
        val twitter_widget: String
)
