package uk.co.brinorio.eonnet;

/*
*The DataBindingTriggerClass is a dummy class for data binding.*/
public class DataBindingTriggerClass {}
