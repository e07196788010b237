/*
 * Declares an empty interface, so implementing it adds no methods to a type.
 */
package ie.velvinor.delphinus.domain.weather;

public interface IWeatherResponse {
}
