/*
 * Builds a chain of named resources under a new root and exercises the service on it. A temporary
 * folder gets a native table definition and an empty map file. A file connection points at that
 * folder, a file table reads roads.tab through it, a feature layer names the table by path, and a
 * map names the layer. The layer is read back and the root is listed. The table is then moved, and
 * the layer's XML is checked for the new path.
 */
import java.io.File;
import java.nio.file.Files;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.namedresource.service.MoveNamedResourceResult;
import com.zalberio.midev.namedresource.service.NamedResource;
import com.zalberio.midev.namedresource.service.NamedResourceService;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.FeatureLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.FileConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.FileTableDefinition;
import com.zalberio.midev.namedresource.service.definition.FolderDefinition;
import com.zalberio.midev.namedresource.service.definition.MapAndViewDefinition;

/**
 * Starts the Named Resource Service on the repository folder that the system property
 * midev.repository.home names, stores a folder, a file connection, a table, a feature layer and a map,
 * reads and lists them, moves the table and prints what it got.
 */
public final class NamedResourceExample {

    public static void main(String[] args) throws Exception {
        NamedResourceService service = new NamedResourceService();
        // Every later path is built under this root, so the listing and the move below only touch
        // these resources.
        String root = service.createUniqueName("/example");
        File data = Files.createTempDirectory("example-data").toFile();
        Files.writeString(new File(data, "roads.tab").toPath(), "!table\n!version 300\n!charset WindowsLatin1\n\n"
                + "Definition Table\n  Type NATIVE Charset \"WindowsLatin1\"\n  Fields 2\n    Name Char (20) ;\n    Lanes SmallInt ;\n");
        Files.write(new File(data, "roads.map").toPath(), new byte[0]);

        // Resources are added so each one comes after what it names: folder, connection, table,
        // layer, then map.
        service.addNamedResource(root, new FolderDefinition());
        FileConnectionDefinition connection = new FileConnectionDefinition();
        // The table's file name is taken relative to this folder, so roads.tab must be written
        // here.
        connection.setFilePath(data.getAbsolutePath());
        service.addNamedResource(root + "/files", connection);
        FileTableDefinition table = new FileTableDefinition();
        table.setConnectionReference(root + "/files");
        table.setFileName("roads.tab");
        service.addNamedResource(root + "/roads", table);
        ObjectMapper json = new ObjectMapper();
        // The layer reaches the table only through its path in table.name.
        service.addNamedResource(root + "/roadsLayer", json.readValue("{\"layer\":{\"type\":\"FeatureLayer\",\"table\":{\"name\":\""
                + root + "/roads\"}}}", FeatureLayerDefinition.class));
        // The map's one NamedLayer names the layer by path, with a 400 by 300 view.
        service.addNamedResource(root + "/roadsMap", json.readValue("{\"map\":{\"mapDescription\":{\"name\":\"roads\",\"layers\":"
                + "[{\"type\":\"NamedLayer\",\"name\":\"" + root + "/roadsLayer\"}]},\"viewDescription\":{\"width\":400,\"height\":300}}}",
                MapAndViewDefinition.class));

        NamedResource layer = service.readNamedResource(root + "/roadsLayer");
        System.out.println("Read " + layer.getResourceType() + ": " + layer.getXml().length() + " characters of XML");
        // NAMED_RESOURCE_ALL maps to mi:resource, so every resource type under the root is listed.
        for (NamedResource resource : service.listNamedResource(root, NamedResourceType.NAMED_RESOURCE_ALL)) {
            System.out.println("Listed " + resource.getPath() + " (" + resource.getResourceType() + ")");
        }
        MoveNamedResourceResult moved = service.moveNamedResource(root + "/roads", root + "/mainRoads", false);
        System.out.println("Moved the table, rewriting " + moved.getResources());
        // Prints true when the move rewrote the layer's resourceID to the table's new path.
        System.out.println("The layer now refers to " + root + "/mainRoads: "
                + service.readNamedResource(root + "/roadsLayer").getXml().contains("resourceID=\"" + root + "/mainRoads\""));
        service.dispose();
    }
}
