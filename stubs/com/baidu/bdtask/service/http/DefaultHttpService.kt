// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.service.http

import com.baidu.bdtask.framework.service.http.HttpService

/** The SDK's own transport; with no task server it has nothing to send. */
class DefaultHttpService : HttpService
