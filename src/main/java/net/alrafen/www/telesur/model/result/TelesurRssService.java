package net.alrafen.www.telesur.model.result;

/**
 * Retrofit service for the RSS feeds. It declares no calls.
 */
public interface TelesurRssService {
}
