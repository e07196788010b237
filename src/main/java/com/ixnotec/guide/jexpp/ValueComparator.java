/*
 * Evaluates one binary comparison: both operands are resolved through ValueMapper and trimmed,
 * then equality operators compare strings and ordering operators compare ints. For example, LT
 * with operands resolving to " 5 " and a quoted "10" gives 5 < 10, which is true.
 */
package com.ixnotec.guide.jexpp;

import com.ixnotec.guide.jexpp.parser.Operator;

public class ValueComparator {

  public static boolean evaluateExpression(Operator logicalOperator, String key1, String key2) {
    boolean result = false;
    key1 = ValueMapper.getValue(key1);
    key2 = ValueMapper.getValue(key2);
    key1 = key1.trim();
    key2 = key2.trim();
    // Quotes are stripped from the right operand only, so a quoted literal on the left keeps its
    // quotes and will not equal an unquoted value.
    key2 = key2.replace("\"", "");

    // Operators are matched by reference against the evaluator's constants; any other operator
    // leaves the result false.
    if(logicalOperator == LogicalExpressionEvaluator.EQUAL) {
      result = key1.equals(key2);
    }
    else if(logicalOperator == LogicalExpressionEvaluator.NEQUAL) {
      result = !key1.equals(key2);
    } else if(logicalOperator == LogicalExpressionEvaluator.GT
        ||logicalOperator == LogicalExpressionEvaluator.GTE
        ||logicalOperator == LogicalExpressionEvaluator.LT
        ||logicalOperator == LogicalExpressionEvaluator.LTE) {
      result = compareStringNumbers(key1, key2, logicalOperator);
    }
    return result;
  }

  public static boolean compareStringNumbers(String key1, String key2, Operator operator) {
    boolean result = false;
    try {
      // Decimals, blank strings and values outside int range make parseInt throw, so both GT and
      // LTE on such a pair return false.
      int key1_number = Integer.parseInt(key1);
      int key2_number = Integer.parseInt(key2);
      if(operator == LogicalExpressionEvaluator.GT) {
        if(key1_number > key2_number){
          result = true;
        }
      }else if(operator == LogicalExpressionEvaluator.GTE) {
        if(key1_number >= key2_number) {
          result = true;
        }
      }else if(operator == LogicalExpressionEvaluator.LT) {
        if (key1_number < key2_number) {
          result = true;
        }
      }else if(operator == LogicalExpressionEvaluator.LTE) {
        if (key1_number <= key2_number) {
          result = true;
        }
      }
    }catch (NumberFormatException nfe){
      // non-numeric values compare as false
    }
    return result;
  }
}
