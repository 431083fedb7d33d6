package net.alrafen.www.telesur.model.result;

/**
 * Retrofit service for the video API. It declares no calls.
 */
public interface TelesurVideoService {
}
