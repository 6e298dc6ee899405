/*
 * Turns one WaterQualityReading into the ordered list of name, unit and value rows that the
 * reading-parameter screens display. The four core parameters are added first. Each optional
 * parameter is then added in a fixed order, and only if it has a value. The result is a fresh list
 * that the caller owns.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.waterQuality;

import com.telvidor.bluhatchapp.models.AddWaterReadingParameterItem;
import com.telvidor.bluhatchapp.models.response.WaterQualityReading;

import java.util.ArrayList;
import java.util.List;

public class WaterQualityHelper {

  /**
   * Reads the reading's getters directly, so the reading must not be null. Values become their
   * string form, and the list order set here is the order the rows appear in.
   */
  public static List<AddWaterReadingParameterItem> mapReadingToParameterItem(WaterQualityReading reading) {
    List<AddWaterReadingParameterItem> parameterItems = new ArrayList<>();
    // The core parameters are added without a presence check and are turned into text by string
    // concatenation. pH gets an empty unit.
    parameterItems.add(new AddWaterReadingParameterItem("pH", "", reading.getPH()+""));
    parameterItems.add(new AddWaterReadingParameterItem("Temperature", "°C", reading.getTemperature()+""));
    parameterItems.add(new AddWaterReadingParameterItem("Salinity", "ppt", reading.getSalinity()+""));
    parameterItems.add(new AddWaterReadingParameterItem("DO2", "ppm", reading.getDo2()+""));
    // Optional parameters are only listed when present and not marked as -1
    if (reading.getAmmonia() != null && reading.getAmmonia() != -1f)
      parameterItems.add(new AddWaterReadingParameterItem("Ammonia", "ppm", reading.getAmmonia().toString()));
    // Example: with ammonia null and turbidity 2.5, the list is pH, Temperature, Salinity, DO2,
    // then Turbidity "2.5" in ntu.
    if (reading.getTurbidity() != null && reading.getTurbidity() != -1f)
      parameterItems.add(new AddWaterReadingParameterItem("Turbidity", "ntu", reading.getTurbidity().toString()));
    if (reading.getConductivity() != null && reading.getConductivity() != -1f)
      parameterItems.add(new AddWaterReadingParameterItem("Conductivity", "ms/cm", reading.getConductivity().toString()));
    if (reading.getTds() != null && reading.getTds() != -1f)
      parameterItems.add(new AddWaterReadingParameterItem("TDS", "ppm", reading.getTds().toString()));
    if (reading.getNitrite() != null && reading.getNitrite() != -1f)
      parameterItems.add(new AddWaterReadingParameterItem("Nitrite", "ppm", reading.getNitrite().toString()));
    if (reading.getCalcium() != null && reading.getCalcium() != -1)
      parameterItems.add(new AddWaterReadingParameterItem("Calcium", "ppm", reading.getCalcium().toString()));
    if (reading.getMagnesium() != null && reading.getMagnesium() != -1)
      parameterItems.add(new AddWaterReadingParameterItem("Magnesium", "ppm", reading.getMagnesium().toString()));
    if (reading.getHardness() != null && reading.getHardness() != -1)
      parameterItems.add(new AddWaterReadingParameterItem("Hardness", "ppm", reading.getHardness().toString()));
    if (reading.getAlkalinity() != null && reading.getAlkalinity() != -1)
      parameterItems.add(new AddWaterReadingParameterItem("Alkalinity", "ppm", reading.getAlkalinity().toString()));
    if (reading.getCarbonate() != null && reading.getCarbonate() != -1)
      parameterItems.add(new AddWaterReadingParameterItem("Carbonates", "ppm", reading.getCarbonate().toString()));
    if (reading.getBicarbonate() != null && reading.getBicarbonate() != -1)
      parameterItems.add(new AddWaterReadingParameterItem("Bicarbonates", "ppm", reading.getBicarbonate().toString()));
    if (reading.getTan() != null && reading.getTan() != -1f)
      parameterItems.add(new AddWaterReadingParameterItem("TAN", "ppm", reading.getTan().toString()));
    if (reading.getUam() != null && reading.getUam() != -1f)
      parameterItems.add(new AddWaterReadingParameterItem("Unionized Ammonia", "ppm", reading.getUam().toString()));
    if (reading.getTa() != null && reading.getTa() != -1f)
      parameterItems.add(new AddWaterReadingParameterItem("ta", "ppm", reading.getTa().toString()));
    if (reading.getSg() != null && reading.getSg() != -1f)
      parameterItems.add(new AddWaterReadingParameterItem("Specific Gravity", "cm", reading.getSg().toString()));
    if (reading.getOrp() != null && reading.getOrp() != -1f)
      parameterItems.add(new AddWaterReadingParameterItem("ORP", "mV", reading.getOrp().toString()));
    // The list always holds at least the four core rows, and at most those four plus every
    // optional parameter.
    return parameterItems;
  }

}
