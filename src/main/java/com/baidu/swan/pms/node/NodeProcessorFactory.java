/*
 * Creates a fresh processor on every call by reflectively instantiating the class the node names,
 * so each processor class needs an accessible no-argument constructor.
 */
package com.baidu.swan.pms.node;

import com.baidu.swan.pms.PMSRuntime;

public class NodeProcessorFactory {
    public static INodeDataProcessor getProcessor(Node node) {
        if (node == null) {
            return null;
        }
        Class processor = node.getProcessor();
        if (processor == null) {
            return null;
        }
        try {
            return (INodeDataProcessor) processor.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            if (PMSRuntime.DEBUG) {
                e.printStackTrace();
                return null;
            }
            return null;
        }
    }
}
