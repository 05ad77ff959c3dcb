// Stand-in for the net.gotev upload library 4.x (data.RetryPolicyConfig), written for this app.
package net.gotev.uploadservice.data

data class RetryPolicyConfig(
    val initialWaitTimeSeconds: Int,
    val maxWaitTimeSeconds: Int,
    val multiplier: Int,
    val defaultMaxRetries: Int
)
