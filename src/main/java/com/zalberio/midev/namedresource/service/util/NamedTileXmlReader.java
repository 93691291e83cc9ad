/*
 * Reads the settings of a named tile resource from its XML through a NamedResourceXmlReader that
 * the constructors create or receive. Scalar getters query a namedTile-prefixed child of the
 * document element, and most pass the text through ParserUtil so empty values become null and
 * numbers, booleans and dates are parsed. getLayerList walks each LayerList/Layer and builds
 * TileLayerDefinition objects, handing each layer's ExpressionList to getExpressionList, which
 * calls getExpression for every entry.
 */
package com.zalberio.midev.namedresource.service.util;

import com.zalberio.midev.maptiling.TileLayerList.Expression;
import com.zalberio.midev.maptiling.TileLayerList.TileLayerDefinition;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.repository.Session;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class NamedTileXmlReader {
	/**
	 * The resource XML reader.
	 */
private final NamedResourceXmlReader resXml;

    /**
     * Constructor for reading from an InputStream.
     * @param resourcePath resource path for error messages.
     * @param is the XML input stream
     */
public NamedTileXmlReader(final String resourcePath, final InputStream is) {
	resXml = new NamedResourceXmlReader(resourcePath, is);
	// Registers the namedTile prefix used in every query below; the constructor taking an existing
	// reader skips this step and uses that reader as given.
	registerNamespace();
}

    /**
     * Constructor for reading from a repository Session.
     * @param resourcePath the namedresource path
     * @param session repository session
     */
public NamedTileXmlReader(final String resourcePath, final Session session) {
	resXml = new NamedResourceXmlReader(resourcePath, session, NamedResourceType.NAMED_TILE);
	registerNamespace();
}

private void registerNamespace() {
	// Binds namedTile to the tile resource namespace, so paths such as namedTile:DisplayName
	// resolve against it.
	resXml.registerNamespace("namedTile", "http://www.zalberio.com/midev/service/maptiling/resource/v1");
}

    /**
     * Constructor for an already parsed named resource.
     * @param xmlReader an already parsed named resource reader
     */
public NamedTileXmlReader(final NamedResourceXmlReader xmlReader) {
	this.resXml = xmlReader;
}

public NamedResourceXmlReader getResourceXmlReader() {
		return resXml;
	}

public String getDisplayName() {
    	// Unlike the typed getters below, the query result is returned without any ParserUtil
    	// conversion.
    	return resXml.queryString("namedTile:DisplayName", resXml.getDocumentElement());
}

public String getResourceLocation() {
	return resXml.queryString("namedTile:ResourceLocation", resXml.getDocumentElement());
}

public String getProjection() {
	return resXml.queryString("namedTile:Projection", resXml.getDocumentElement());
}

public Integer getMinimumLevel() {
	// toInteger gives null for empty text and throws NumberFormatException for non-integer text
	// such as 5.0.
	return ParserUtil.toInteger(resXml.queryString("namedTile:MinimumLevel", resXml.getDocumentElement()));
}

public Integer getMaximumLevel() {
	return ParserUtil.toInteger(resXml.queryString("namedTile:MaximumLevel", resXml.getDocumentElement()));
}

public Integer getTileWidth() {
	return ParserUtil.toInteger(resXml.queryString("namedTile:TileWidth", resXml.getDocumentElement()));
}

public String getBounds() {
	return resXml.queryString("namedTile:Bounds", resXml.getDocumentElement());
}

public List<String> getMimeTypes() {
	// toList turns an empty result into null, so callers get null rather than an empty list when
	// no Mime elements exist.
	return ParserUtil.toList(resXml.textContentList("namedTile:MimeList/namedTile:Mime", resXml.getDocumentElement()));
}

public Date getExpirationDate() {
	// Expects yyyy-MM-dd text; text in any other shape makes the Joda parser throw.
	return ParserUtil.toDate(resXml.queryString("namedTile:ExpirationDate", resXml.getDocumentElement()));
}

public Integer getMaxAge() {
	return ParserUtil.toInteger(resXml.queryString("namedTile:MaxAge", resXml.getDocumentElement()));
}

public String getRasterRendering() {
	return ParserUtil.toString(resXml.queryString("namedTile:RasterRendering", resXml.getDocumentElement()));
}

public Integer getMapResolution() {
	return ParserUtil.toInteger(resXml.queryString("namedTile:MapResolution", resXml.getDocumentElement()));
}

public String getMapRendering() {
	return ParserUtil.toString(resXml.queryString("namedTile:MapRendering", resXml.getDocumentElement()));
}

public Boolean getRenderLabels() {
	// Only a case-insensitive "true" yields true; any other non-empty text yields false.
	return ParserUtil.toBoolean(resXml.queryString("namedTile:RenderLabels", resXml.getDocumentElement()));
}

public Float getPadFactor() {
	return ParserUtil.toFloat(resXml.queryString("namedTile:PadFactor", resXml.getDocumentElement()));
}

public Float getBackgroundOpacity() {
	return ParserUtil.toFloat(resXml.queryString("namedTile:BackgroundOpacity", resXml.getDocumentElement()));
}

public ArrayList<TileLayerDefinition> getLayerList() {
	ArrayList<TileLayerDefinition> layerList = new ArrayList<>();
	// Layers are read in document order, so the list keeps the order of the XML.
	NodeList nodeList = resXml.queryNodeList("namedTile:LayerList/namedTile:Layer", resXml.getDocumentElement());
	for(int i=0;i < nodeList.getLength();i++) {
		Node layer = nodeList.item(i);
		// Null when the layer has no ExpressionList, in which case getExpressionList returns null
		// rather than an empty list.
		Node expressionListNode = resXml.queryNode("namedTile:ExpressionList",layer);
		// Empty resourceID text becomes null through ParserUtil.toString.
		String resourcePath = ParserUtil.toString(resXml.queryString("@resourceID", layer));
		TileLayerDefinition layerDefinition = new TileLayerDefinition();
		layerDefinition.setExpressionList(getExpressionList(expressionListNode));
		layerDefinition.setResourcePath(resourcePath);
		layerList.add(layerDefinition);
	}
	return layerList;
}

private ArrayList<Expression> getExpressionList(Node expressionListNode) {
	// Keeps a missing ExpressionList (null) distinct from one with no Expression children (an
	// empty list).
	if (expressionListNode==null)
		return null;
	ArrayList<Expression> expressionList = new ArrayList<>();
	NodeList nodeList = resXml.queryNodeList("namedTile:Expression", expressionListNode);
	for(int i=0;i<nodeList.getLength();i++) {
		Expression expression = getExpression(nodeList.item(i));
		expressionList.add(expression);
	}
	return expressionList;
}

private Expression getExpression(Node expressionNode) {
	String expressionString = ParserUtil.toString(resXml.queryString("namedTile:ExpressionString", expressionNode));
	String alias = ParserUtil.toString(resXml.queryString("@alias", expressionNode));
	String isThemeExpression = ParserUtil.toString(resXml.queryString("@themeExpression", expressionNode));
	Expression expression = new Expression(expressionString,alias);
	// The flag is set only when the attribute has text, leaving Expression's own default
	// otherwise; "TRUE" sets true, while "1" sets false.
	if (isThemeExpression!=null) {
		expression.setThemeExpression(Boolean.parseBoolean(isThemeExpression));
	}
	return expression;
}

}
