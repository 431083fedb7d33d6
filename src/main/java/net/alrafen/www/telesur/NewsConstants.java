/*
 * Holds three public static string arrays: news section names, article kinds and content-type
 * slugs, each kept in a fixed order.
 */
package net.alrafen.www.telesur;

public final class NewsConstants {
    public static final String[] sections = {"Latin America", "World", "Sports", "Culture", "Tecnology"};
    public static final String[] articleTypes = {"Articles", "Blogs", "Interviews"};
    public static final String[] contentTypes = {"noticia", "entrevista", "documental", "infografia", "especial-web", "reportaje", "programas"};
}
