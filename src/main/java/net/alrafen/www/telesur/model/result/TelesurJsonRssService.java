package net.alrafen.www.telesur.model.result;

/**
 * Retrofit service for the JSON RSS feeds. It declares no calls.
 */
public interface TelesurJsonRssService {
}
