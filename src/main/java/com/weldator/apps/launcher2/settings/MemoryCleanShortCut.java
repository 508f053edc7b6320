package com.weldator.apps.launcher2.settings;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Memory figures for the memory-clean shortcut.
 */
public class MemoryCleanShortCut {

   private MemoryCleanShortCut() {
   }

   /**
    * Total RAM in MB from the "MemTotal: n kB" line of /proc/meminfo; 0 when it cannot be read.
    * (quicknotify.MemoryClean reads the same line, but its method is private.)
    */
   public static int getTotalMemory() {
      BufferedReader reader = null;
      try {
         reader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
         String line;
         while ((line = reader.readLine()) != null) {
            if (line.startsWith("MemTotal:")) {
               return (int) (Long.parseLong(line.split("\\s+")[1]) / 1024L);
            }
         }
      } catch (Exception e) {
      } finally {
         if (reader != null) {
            try {
               reader.close();
            } catch (Exception e) {
            }
         }
      }
      return 0;
   }
}
