/*
 * Declares an empty interface; implementing it requires no methods.
 */
package io.nutrient.sdk.interfaces;

public interface IExporter 
{
}
