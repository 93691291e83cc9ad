/*
 * Converts definition-layer unit types into runtime unit types. Distances become Length objects
 * with a LinearUnit, and the definition PaperUnit is mapped to the runtime PaperUnit of the same
 * name. Each method returns null for null input and throws IllegalArgumentException for a unit it
 * has no mapping for. The bar layer factory uses it while turning JSON definitions into layers.
 */
package com.zalberio.midev.namedresource.service.definition.unit;

import com.zalberio.midev.namedresource.service.definition.geometries.Distance;
import com.zalberio.midev.unit.Length;
import com.zalberio.midev.unit.LinearUnit;
import com.zalberio.midev.unit.PaperUnit;

public final class UnitUnmarshaller {
  private UnitUnmarshaller() {
  }

  /**
   * A null distance gives a null Length; otherwise the value is passed unchanged and only the unit
   * is translated, so 2.5 with unit KM becomes Length(2.5, KILOMETER).
   */
  public static Length unmarshallDistance(Distance distance) {
    Length length = null;
    if (distance != null) {
      length = new Length(distance.getValue(), unmarshalLinearUnits(distance.getUom()));
    }
    return length;
  }

  /**
   * Full names and abbreviations collapse onto one runtime unit, so both FOOT and FT give
   * LinearUnit.FOOT; a null unit returns null without entering the switch.
   */
  public static LinearUnit unmarshalLinearUnits(DistanceUnit distunit) {
    LinearUnit lunit = null;
    if (distunit != null) {
    switch (distunit) {
        case CENTIMETER:
        case CM:
            lunit = LinearUnit.CENTIMETER;
            break;

        case CHAIN:
            lunit = LinearUnit.CHAIN;
            break;

        case FOOT:
        case FT:
            lunit = LinearUnit.FOOT;
            break;

        case INCH:
        case IN:
            lunit = LinearUnit.INCH;
            break;

        case KILOMETER:
        case KM:
            lunit = LinearUnit.KILOMETER;
            break;

        case LINK:
          lunit = LinearUnit.LINK;
          break;

        case METER:
        case M:
            lunit = LinearUnit.METER;
            break;

        case MILE:
        case MI:
            lunit = LinearUnit.MILE;
            break;

        case MILLIMETER:
        case MM:
            lunit = LinearUnit.MILLIMETER;
            break;

        case NAUTICAL_MILE:
            lunit = LinearUnit.NAUTICAL_MILE;
            break;

        case PICA:
            lunit = LinearUnit.PICA;
            break;

        case POINT:
            lunit = LinearUnit.POINT;
            break;

        case ROD:
            lunit = LinearUnit.ROD;
            break;

        case SURVEY_FOOT:
            lunit = LinearUnit.SURVEY_FOOT;
            break;

        case TWIP:
            lunit = LinearUnit.TWIP;
            break;

        case YARD:
        case YD:
            lunit = LinearUnit.YARD;
            break;

        // Every current DistanceUnit constant has a case above, so this is reached only if a
        // constant is added without a matching case here.
        default:
          throw new IllegalArgumentException("Invalid unit - not supported distance unit.");
      }
    }
    return lunit;
  }

  /**
   * Null returns null.
   */
  public static PaperUnit  unmarshalPaperUnits(com.zalberio.midev.namedresource.service.definition.unit.PaperUnit paperUnit) {
    // Compares by identity against each definition constant in turn; a definition PaperUnit
    // constant with no branch here lands in the final else and throws.
    PaperUnit punit = null;
    if (paperUnit != null) {
      if (paperUnit == com.zalberio.midev.namedresource.service.definition.unit.PaperUnit.CENTIMETER) {
        punit =PaperUnit.CENTIMETER;
      }
      else if (paperUnit == com.zalberio.midev.namedresource.service.definition.unit.PaperUnit.INCH) {
        punit = PaperUnit.INCH;
      }
      else if (paperUnit == com.zalberio.midev.namedresource.service.definition.unit.PaperUnit.MILLIMETER) {
        punit = PaperUnit.MILLIMETER;
      }
      else if (paperUnit == com.zalberio.midev.namedresource.service.definition.unit.PaperUnit.PICA) {
        punit = PaperUnit.PICA;
      }
      else if (paperUnit == com.zalberio.midev.namedresource.service.definition.unit.PaperUnit.PIXEL) {
        punit = PaperUnit.PIXEL;
      }
      else if (paperUnit == com.zalberio.midev.namedresource.service.definition.unit.PaperUnit.POINT) {
        punit = PaperUnit.POINT;
      }
      else if (paperUnit == com.zalberio.midev.namedresource.service.definition.unit.PaperUnit.TWIP) {
        punit = PaperUnit.TWIP;
      }
      else if (paperUnit == com.zalberio.midev.namedresource.service.definition.unit.PaperUnit.METER) {
        punit = PaperUnit.METER;
      }
      else {
        throw new IllegalArgumentException("Invalid unit - not supported paper unit.");
      }
    }
    return punit;
  }
}
