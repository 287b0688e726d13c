import java.util.Hashtable;

import NordeDex.AzureDevOpsSchema;

/**
 * Prints the definition of each table or view named on the command line, or, with no name,
 * one line per definition with its title and type.
 */
public class ShowTable {
    public static void main(String[] args) {
        if (args.length == 0) {
            for (Hashtable<String, String> table : AzureDevOpsSchema.getTables().values()) {
                System.out.println(table.get("title") + " " + table.get("type"));
            }
            return;
        }
        for (String name : args) {
            Hashtable<String, String> table = AzureDevOpsSchema.getTable(name);
            System.out.println(name + ": " + (table == null ? "no such table" : table));
        }
    }
}
