/*
 * Tests the AzureDevOpsSchema lookups. getTable must return the same Hashtable for a name in any
 * letter case, and null for an unknown name. getTables must key every definition by its
 * lower-cased title. Where a title repeats, the first entry must be the one kept.
 */
package NordeDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import org.junit.Test;

public class AzureDevOpsSchemaTest {

    @Test
    public void looksUpADefinitionByNameInAnyCase() {
        Hashtable<String, String> projects = AzureDevOpsSchema.getTable("Projects");
        assertEquals("TABLE", projects.get("type"));
        // One key can hold several request paths joined by a semicolon.
        assertEquals("_apis/projects;_apis/projects/{id}", projects.get("other:get"));
        assertEquals(11, projects.size());
        // assertSame, not assertEquals, checks that both spellings reach one shared instance.
        assertSame(projects, AzureDevOpsSchema.getTable("projects"));

        // A sliceTable value names another definition, so it can be fed back into getTable.
        String sliceTable = AzureDevOpsSchema.getTable("AccessControlLists").get("other:sliceTable");
        assertEquals("SecurityNamespaces", AzureDevOpsSchema.getTable(sliceTable).get("title"));

        Hashtable<String, String> sourceDefinitions = AzureDevOpsSchema.getTable("TaskGroupSourceDefinitions");
        Hashtable<String, String> taskGroups = AzureDevOpsSchema.getTable(sourceDefinitions.get("other:sliceTable"));
        // The two definitions use different keys for their paths.
        assertEquals("/json/value", taskGroups.get("other:singlerelativexPath"));
        assertEquals("/json/value/sourceDefinitions", sourceDefinitions.get("other:relativexPath"));

        assertNull(AzureDevOpsSchema.getTable("NoSuchTable"));
    }

    @Test
    public void listsEveryDefinitionUnderItsLowerCaseTitle() {
        Hashtable<String, Hashtable<String, String>> tables = AzureDevOpsSchema.getTables();
        // This count catches any definition lost or added when titles collide.
        assertEquals(105, tables.size());
        for (String key : tables.keySet()) {
            assertEquals(tables.get(key).get("title").toLowerCase(), key);
        }
    }

    @Test
    public void keepsTheFirstEntryOfARepeatedTitle() {
        assertTrue(AzureDevOpsSchema.getTable("WorkItemIds").containsKey("other:entity"));
        // A sliceTable value may be lower-case, which the case-insensitive lookup accepts.
        assertEquals("projects", AzureDevOpsSchema.getTable("BuildDefinitions").get("other:sliceTable"));
        assertEquals("repositories", AzureDevOpsSchema.getTable("Commits").get("other:sliceTable"));
    }
}
