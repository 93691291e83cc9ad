/*
 * Checks that a FeatureLabelSource's label expression parses with MISqlParser and resolves against
 * the source's table, its pseudocolumns and its primary key columns.
 */
package com.zalberio.midev.namedresource.service.validator.spi;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.language.InvalidExpressionException;
import com.zalberio.midev.language.misql.ExpressionResolver;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.IResolver;
import com.zalberio.midev.language.misql.PrimaryKeyColumnResolver;
import com.zalberio.midev.language.misql.PseudocolumnResolver;
import com.zalberio.midev.language.misql.parser.MISqlParser;
import com.zalberio.midev.mapping.labeling.FeatureLabelSource;

import java.util.Arrays;

/**
 * Validates the label expression of a {@code FeatureLabelSource}.
 */
public final class FeatureLabelSourceValidator implements IValidator {

  @Override
  public boolean canValidate(Object obj) {
    return obj instanceof FeatureLabelSource;
  }

  @Override
  public boolean validate(Object obj) {
    // Other types get false instead of an error, matching canValidate.
    if (!(obj instanceof FeatureLabelSource)) {
      return false;
    }
    FeatureLabelSource flsSource = (FeatureLabelSource) obj;
    ITable table =  flsSource.getTable();
    String sql = flsSource.getLabelInfoBuilder().getExpression();
    IExpression parsedExpr = MISqlParser.parseExpression(sql);
    // The table itself, a pseudocolumn resolver built from the attribute definitions and primary
    // key metadata, and a primary key column resolver are combined into one resolver.
    ExpressionResolver resolver = new ExpressionResolver(Arrays.asList(new IResolver[]{table,
        new PseudocolumnResolver(table.getMetadata().getAttributeDefinitions(),
        table.getMetadata().getPrimaryKeyMetadata()),
        new PrimaryKeyColumnResolver(table.getMetadata().getPrimaryKeyMetadata())}));
    // A null resolution raises InvalidExpressionException with the expression text, so a
    // FeatureLabelSource either yields true or throws.
    if (resolver.resolve(parsedExpr) == null) {
      throw new InvalidExpressionException("Identifier = '" + sql + "'");
    }
    return true;
  }

}
